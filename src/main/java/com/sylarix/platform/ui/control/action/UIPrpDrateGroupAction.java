/*
 * Handles web requests for rate group records: query, paged re-query, view, prepare and perform
 * insert and update, delete, and a helper that joins factor codes. Every overridden handler first
 * reads the session attribute "user" and passes it to UIPowerAction.checkPower with a rategroup
 * permission name. It then turns request parameters into a PrpDrateGroupDto through generateDto,
 * or into an SQL condition string that starts from "1=1", and hands that to a command object whose
 * execute() does the data work. Results reach the page as request attributes such as
 * "prpDrateGroupDto", "fm" and "prpDrateGroupOverview". query saves its conditions and paging on
 * the user object, and queryContinue reads them back to page through the same result.
 */
package com.sylarix.platform.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.platform.dto.domain.PrpDrateGroupDto;
import com.sylarix.platform.dto.domain.PrpDriskDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.model.PrpDcompanyFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDkindFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDkindFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDrateGroupDeleteByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDrateGroupFindByConditionsCommand;
import com.sylarix.platform.ui.model.PrpDrateGroupFindByPrimaryKeyCommand;
import com.sylarix.platform.ui.model.PrpDrateGroupInsertCommand;
import com.sylarix.platform.ui.model.PrpDrateGroupUpdateCommand;
import com.sylarix.platform.ui.model.PrpDriskFindByPrimaryKeyCommand;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Request-level action for rate groups; every handler receives the servlet request and response
 * and leaves its output as request attributes for the view.
 */
public class UIPrpDrateGroupAction extends BaseProcessAction {
   
   /**
    * Copies the single-valued form fields into a new DTO, with no lookups or checks. When a field
    * was posted several times, only the value ParamUtils.getParameter returns is used; insert
    * overwrites the per-row fields afterwards.
    */
   public com.sylarix.platform.dto.domain.PrpDrateGroupDto generateDto( HttpServletRequest request )
         throws Exception {
      ParamUtils paramUtils = new ParamUtils( request );             
   		String comCode = paramUtils.getParameter( "prpDrateGroupComCode" );
   		String rateType = paramUtils.getParameter( "prpDrateGroupRateType" );
   		String riskCode = paramUtils.getParameter( "prpDrateGroupRiskCode" );
   		String kindCode = paramUtils.getParameter( "prpDrateGroupKindCode" );
   		String rateGroupCode = paramUtils.getParameter( "prpDrateGroupRateGroupCode" );
   		String rateTypeValue = paramUtils.getParameter( "prpDrateGroupRateTypeValue" );
   		// A missing rate period becomes 0 here, so the DTO always carries a numeric period.
   		long ratePeriod = paramUtils.getLongParameter( "prpDrateGroupRatePeriod" , 0 );
   		// The date text is parsed at year-to-day precision, so any time part is not kept.
   		DateTime validDate = new DateTime( paramUtils.getParameter( "prpDrateGroupValidDate" ), DateTime.YEAR_TO_DAY );
   		String validStatus = paramUtils.getParameter( "prpDrateGroupValidStatus" );
   		String flag = paramUtils.getParameter( "prpDrateGroupFlag" );
   		PrpDrateGroupDto prpDrateGroupDto = new PrpDrateGroupDto();
   		prpDrateGroupDto.setComCode( comCode );
   		prpDrateGroupDto.setRateType( rateType );
   		prpDrateGroupDto.setRiskCode( riskCode );
   		prpDrateGroupDto.setKindCode( kindCode );
   		prpDrateGroupDto.setRateGroupCode( rateGroupCode );
   		prpDrateGroupDto.setRateTypeValue( rateTypeValue );
   		prpDrateGroupDto.setRatePeriod( ratePeriod );
   		prpDrateGroupDto.setValidDate( validDate );
   		prpDrateGroupDto.setValidStatus( validStatus );
   		prpDrateGroupDto.setFlag( flag );
      return prpDrateGroupDto;
   }

   /**
    * Builds a WHERE fragment from the same form fields generateDto reads, for use by query. Column
    * names are qualified with the prpDrateGroup alias. Rate period and valid date are read as raw
    * text, not parsed, because convertNumber and convertDate take the string form.
    */
   public String generateConditions( HttpServletRequest request ) throws Exception {
      ParamUtils paramUtils = new ParamUtils( request );             
   		String comCode = paramUtils.getParameter( "prpDrateGroupComCode" );
   		String rateType = paramUtils.getParameter( "prpDrateGroupRateType" );
   		String riskCode = paramUtils.getParameter( "prpDrateGroupRiskCode" );
   		String kindCode = paramUtils.getParameter( "prpDrateGroupKindCode" );
   		String rateGroupCode = paramUtils.getParameter( "prpDrateGroupRateGroupCode" );
   		String rateTypeValue = paramUtils.getParameter( "prpDrateGroupRateTypeValue" );
   		String ratePeriod = paramUtils.getParameter( "prpDrateGroupRatePeriod" );
   		String validDate = paramUtils.getParameter( "prpDrateGroupValidDate" );
   		String validStatus = paramUtils.getParameter( "prpDrateGroupValidStatus" );
   		String flag = paramUtils.getParameter( "prpDrateGroupFlag" );
      // "1=1" gives a base that always holds, so each helper's output can be appended to it, and a
      // form with no usable filters still yields a condition that matches every row.
      String conditions = "1=1";   	
            	
        // Each SqlUtils helper appends its own fragment for one column, and the order of appends
        // only affects the text, not the match.
        conditions += SqlUtils.convertString("prpDrateGroup.ComCode", comCode );
      conditions += SqlUtils.convertString("prpDrateGroup.RateType", rateType );
      conditions += SqlUtils.convertString("prpDrateGroup.RiskCode", riskCode );
      conditions += SqlUtils.convertString("prpDrateGroup.KindCode", kindCode );
      conditions += SqlUtils.convertString("prpDrateGroup.RateGroupCode", rateGroupCode );
      conditions += SqlUtils.convertString("prpDrateGroup.RateTypeValue", rateTypeValue );
      // The period goes through convertNumber and the date through convertDate, so each value is
      // rendered for a numeric or date column, not as a quoted string.
      conditions += SqlUtils.convertNumber("prpDrateGroup.RatePeriod", ratePeriod );
      conditions += SqlUtils.convertDate("prpDrateGroup.ValidDate", validDate );
      conditions += SqlUtils.convertString("prpDrateGroup.ValidStatus", validStatus );
      conditions += SqlUtils.convertString("prpDrateGroup.Flag", flag );
      
      return conditions;   	         
   }

   /**
    * Deletes every row whose checkbox was ticked on the list page, one delete command per row,
    * each keyed on company, rate type, risk, kind, rate period and rate group code.
    */
   @Override
   public void delete( HttpServletRequest request, HttpServletResponse response )
         throws Exception {
         ParamUtils paramUtils = new ParamUtils( request );
         HttpSession session = request.getSession();
         PrpDuserDto user = ( PrpDuserDto )session.getAttribute( "user" );
         // The permission check runs before any parameter is read, so nothing is deleted for a
         // user who lacks "platform.rate.rategroup.delete".
         UIPowerAction.checkPower( user , "platform.rate.rategroup.delete" );

         // Checkbox values are row positions, not keys; the key fields come from parallel arrays
         // that list every row on the page in the same order. For example, with five rows shown
         // and rows 1 and 3 ticked, myselect is {"1","3"} and only positions 1 and 3 of each array
         // are used.
         String[] myselect = paramUtils.getParameterValues( "checkboxSelect" );
         String[] prpDrateGroupComCodes = request.getParameterValues( "prpDrateGroupComCode" );
   		String[] prpDrateGroupRateTypes = request.getParameterValues( "prpDrateGroupRateType" );
   		String[] prpDrateGroupRiskCodes = request.getParameterValues( "prpDrateGroupRiskCode" );
   		String[] prpDrateGroupKindCodes = request.getParameterValues( "prpDrateGroupKindCode" );
   		String[] prpDrateGroupRateGroupCodes = request.getParameterValues( "prpDrateGroupRateGroupCode" );
   		String[] prpDrateGroupRatePeriods = request.getParameterValues( "prpDrateGroupRatePeriod" );

         // Each pass parses the same checkbox value again to index the six key arrays, so all six
         // must have at least as many entries as the highest ticked position plus one.
         for( int i = 0; i < myselect.length; i++ ){
         	String prpDrateGroupComCode = prpDrateGroupComCodes[ Integer.parseInt( myselect[ i ] ) ];
      		String prpDrateGroupRateType = prpDrateGroupRateTypes[ Integer.parseInt( myselect[ i ] ) ];
      		String prpDrateGroupRiskCode = prpDrateGroupRiskCodes[ Integer.parseInt( myselect[ i ] ) ];
      		String prpDrateGroupKindCode = prpDrateGroupKindCodes[ Integer.parseInt( myselect[ i ] ) ];
      		String prpDrateGroupRateGroupCode = prpDrateGroupRateGroupCodes[ Integer.parseInt( myselect[ i ] ) ];
      		String prpDrateGroupRatePeriod = prpDrateGroupRatePeriods[ Integer.parseInt( myselect[ i ] ) ];
      		// Columns here are unqualified, unlike generateConditions, because the condition goes
      		// straight to the delete command rather than to a query that uses the prpDrateGroup
      		// alias.
      		String conditions = "1=1";
      		// Five key columns are matched through SqlUtils helpers; the rate group code is added
      		// by hand below.
      		conditions += SqlUtils.convertString("rateType",prpDrateGroupRateType );
		conditions += SqlUtils.convertString("riskCode",prpDrateGroupRiskCode );
		conditions += SqlUtils.convertString("comCode",prpDrateGroupComCode );
		conditions += SqlUtils.convertString("kindCode",prpDrateGroupKindCode );
		conditions += SqlUtils.convertNumber("ratePeriod",prpDrateGroupRatePeriod );
      		// quotes in the code are doubled so the value stays a literal
      		conditions += " and rateGroupCode = '" + ( prpDrateGroupRateGroupCode == null ? null : prpDrateGroupRateGroupCode.replace( "'", "''" ) ) + "'";
            // Each delete command is built and executed inside the loop, so rows are removed one
            // at a time in checkbox order.
            PrpDrateGroupDeleteByConditionsCommand command = new PrpDrateGroupDeleteByConditionsCommand( conditions );
            command.execute();
                  }
      }
   /**
    * Inserts one record per filled-in line of a multi-line form. Shared fields such as company,
    * risk, kind and flag come once from generateDto, while six per-line fields are read as
    * parallel arrays indexed by line number.
    */
   @Override
   public void insert( HttpServletRequest request, HttpServletResponse response )
         throws Exception {
      HttpSession session = request.getSession();
      PrpDuserDto user = ( PrpDuserDto )session.getAttribute( "user" );
       UIPowerAction.checkPower( user,"platform.rate.rategroup.insert" );
      // The shared fields set here stay the same for every inserted row; only the fields set
      // inside the loop change from row to row.
      PrpDrateGroupDto prpDrateGroupDto = generateDto( request );
   		String[] prpDrateGroupRateGroupCodes = request.getParameterValues( "prpDrateGroupRateGroupCode" );
   		String[] prpDrateGroupRateTypes = request.getParameterValues( "prpDrateGroupRateType" );
   		String[] prpDrateGroupRateTypeValues = request.getParameterValues( "prpDrateGroupRateTypeValue" );
   		String[] prpDrateGroupRatePeriods = request.getParameterValues( "prpDrateGroupRatePeriod" );
   		String[] prpDrateGroupValidDates = request.getParameterValues( "prpDrateGroupValidDate" );
   		String[] prpDrateGroupValidStatuss = request.getParameterValues( "prpDrateGroupValidStatus" );
   		String prpDrateGroupRateGroupCode = "";
   		String prpDrateGroupRateType = "";
   		String prpDrateGroupRateTypeValue = "";
   		long prpDrateGroupRatePeriod = 0;
   		DateTime prpDrateGroupValidDate = new DateTime();
   		String prpDrateGroupValidStatus = "";

   // The rate group code array decides how many lines are tried; the other per-line arrays are
   // indexed with the same position i.
   for(int i = 0; i < prpDrateGroupRateGroupCodes.length; i++){
      prpDrateGroupRateGroupCode= prpDrateGroupRateGroupCodes[ i ];
      // Lines whose rate group code is null or only whitespace are skipped, so blank lines left on
      // the form insert nothing and their other fields are never parsed.
      if( prpDrateGroupRateGroupCode != null && prpDrateGroupRateGroupCode.trim().length() != 0 )
                {
      		prpDrateGroupRateType = prpDrateGroupRateTypes[ i ];
      		prpDrateGroupRateTypeValue = prpDrateGroupRateTypeValues[ i ];
      		// Unlike generateDto, the period is parsed with Long.parseLong and no default, so an
      		// empty or non-numeric period on a filled line throws NumberFormatException.
      		prpDrateGroupRatePeriod = Long.parseLong( prpDrateGroupRatePeriods[ i ] );
      		prpDrateGroupValidDate = new DateTime( prpDrateGroupValidDates[ i ], DateTime.YEAR_TO_DAY );
      		prpDrateGroupValidStatus = prpDrateGroupValidStatuss[ i ];
         // The same DTO object is updated in place for each line, so each insert command receives
         // it with the current line's six values over the shared fields.
         prpDrateGroupDto.setRateGroupCode( prpDrateGroupRateGroupCode );
         prpDrateGroupDto.setRateType( prpDrateGroupRateType );      
         prpDrateGroupDto.setRateTypeValue( prpDrateGroupRateTypeValue );      
         prpDrateGroupDto.setRatePeriod( prpDrateGroupRatePeriod );      
         prpDrateGroupDto.setValidDate( prpDrateGroupValidDate );      
         prpDrateGroupDto.setValidStatus( prpDrateGroupValidStatus );      
         // One insert command is built and executed per kept line, so lines are inserted in form
         // order.
         PrpDrateGroupInsertCommand command = null;
         command = new PrpDrateGroupInsertCommand( prpDrateGroupDto);
         command.execute();
            }
         }
   }

   /**
    * Gives the blank insert form an empty DTO after checking the insert permission.
    */
   @Override
   public void prepareInsert( HttpServletRequest request, HttpServletResponse response )
         throws Exception{ 
      HttpSession session = request.getSession();
      PrpDuserDto user = ( PrpDuserDto )session.getAttribute( "user" );
       UIPowerAction.checkPower( user,"platform.rate.rategroup.insert" );
      PrpDrateGroupDto prpDrateGroupDto = new PrpDrateGroupDto();
      // The form reads "prpDrateGroupDto", so it is set even though every field is empty.
      request.setAttribute( "prpDrateGroupDto" , prpDrateGroupDto );
   }

   /**
    * Gives the query form an empty DTO after the query permission check.
    */
   @Override
   public void prepareQuery( HttpServletRequest request, HttpServletResponse response )
         throws Exception{ 
      HttpSession session = request.getSession();
      PrpDuserDto user = ( PrpDuserDto )session.getAttribute( "user" );

      UIPowerAction.checkPower( user,"platform.rate.rategroup.query" );
      // Uses the same attribute name as the other forms so the page can read the DTO the same way
      // for each action.
      request.setAttribute( "prpDrateGroupDto" , new PrpDrateGroupDto() );
   }

   /**
    * Loads one record for the edit form and fills in the company, kind and risk display names from
    * three more primary-key lookups.
    */
   @Override
   public void prepareUpdate( HttpServletRequest request, HttpServletResponse response )
         throws Exception {
         ParamUtils paramUtils = new ParamUtils( request ); 
         HttpSession session = request.getSession();
         PrpDuserDto user = ( PrpDuserDto )session.getAttribute( "user" );
         UIPowerAction.checkPower( user , "platform.rate.rategroup.update" );

       	// Only the first ticked checkbox is used; any further selections are ignored.
       	String[] myselect = paramUtils.getParameterValues( "checkboxSelect" );
   		String[] prpDrateGroupComCodes = request.getParameterValues( "prpDrateGroupComCode" );
   		String[] prpDrateGroupRateTypes = request.getParameterValues( "prpDrateGroupRateType" );
   		String[] prpDrateGroupRiskCodes = request.getParameterValues( "prpDrateGroupRiskCode" );
   		String[] prpDrateGroupKindCodes = request.getParameterValues( "prpDrateGroupKindCode" );
   		String[] prpDrateGroupRateGroupCodes = request.getParameterValues( "prpDrateGroupRateGroupCode" );
   		String[] prpDrateGroupRatePeriods = request.getParameterValues( "prpDrateGroupRatePeriod" );
   		// The checkbox value indexes the page's parallel key arrays, as in delete, to recover the
   		// six key fields of that row.
   		String prpDrateGroupComCode = prpDrateGroupComCodes[ Integer.parseInt( myselect[ 0 ] ) ];
   		String prpDrateGroupRateType = prpDrateGroupRateTypes[ Integer.parseInt( myselect[ 0 ] ) ];
   		String prpDrateGroupRiskCode = prpDrateGroupRiskCodes[ Integer.parseInt( myselect[ 0 ] ) ];
   		String prpDrateGroupKindCode = prpDrateGroupKindCodes[ Integer.parseInt( myselect[ 0 ] ) ];
   		String prpDrateGroupRateGroupCode = prpDrateGroupRateGroupCodes[ Integer.parseInt( myselect[ 0 ] ) ];
   		long prpDrateGroupRatePeriod = Long.parseLong( prpDrateGroupRatePeriods[ Integer.parseInt( myselect[ 0 ] ) ] );
        	// The six key values are passed in the same order as in view.
        	PrpDrateGroupFindByPrimaryKeyCommand command = new PrpDrateGroupFindByPrimaryKeyCommand(prpDrateGroupComCode,prpDrateGroupRateType,prpDrateGroupRiskCode,prpDrateGroupKindCode,prpDrateGroupRateGroupCode,prpDrateGroupRatePeriod);
        	PrpDrateGroupDto prpDrateGroupDto = ( PrpDrateGroupDto )command.execute();
       	   // The company name comes from a lookup by company code alone, while the kind lookup
       	   // below needs both risk and kind codes.
       	   PrpDcompanyFindByPrimaryKeyCommand comcommand = new PrpDcompanyFindByPrimaryKeyCommand(prpDrateGroupComCode);
        	PrpDcompanyDto prpDcompanyDto = ( PrpDcompanyDto )comcommand.execute();
        	prpDrateGroupDto.setComName(prpDcompanyDto.getComCName());
       	   PrpDkindFindByPrimaryKeyCommand kindcommand = new PrpDkindFindByPrimaryKeyCommand(prpDrateGroupRiskCode,prpDrateGroupKindCode);
        	PrpDkindDto prpDkindDto = ( PrpDkindDto )kindcommand.execute();
        	prpDrateGroupDto.setKindName(prpDkindDto.getKindCName());
       	   PrpDriskFindByPrimaryKeyCommand riskcommand = new PrpDriskFindByPrimaryKeyCommand(prpDrateGroupRiskCode);
        	PrpDriskDto prpDriskDto = ( PrpDriskDto )riskcommand.execute();
        	prpDrateGroupDto.setRiskName(prpDriskDto.getRiskCName());
        	// The DTO now carries the stored fields plus the three names the edit page shows.
        	request.setAttribute( "prpDrateGroupDto" , prpDrateGroupDto );
      }

   /**
    * Runs a paged search from the query form and stores its conditions on the user for
    * queryContinue.
    */
   @Override
   public void query( HttpServletRequest request, HttpServletResponse response )
         throws Exception {
         ParamUtils paramUtils = new ParamUtils( request );
         HttpSession session = request.getSession();
         PrpDuserDto user = ( PrpDuserDto )session.getAttribute( "user" );
         UIPowerAction.checkPower( user,"platform.rate.rategroup.query" );
         int pageNo = paramUtils.getIntParameter( "pageNo", 1 );
         // When no page size is posted, the value from UIUserProfile.getRowsPerPage() is used; the
         // page number defaults to 1.
         int rowsPerPage = paramUtils.getIntParameter( "rowsPerPage", UIUserProfile.getRowsPerPage() );
            String conditions = generateConditions( request );
         // The key "prpDrateGroup" tags the stored search so queryContinue can tell it apart from
         // another screen's saved search on the same user.
         user.setQueryCondition( "prpDrateGroup", conditions, pageNo, rowsPerPage );
         PrpDrateGroupFindByConditionsCommand command = new PrpDrateGroupFindByConditionsCommand( conditions, pageNo, rowsPerPage );
         PageRecord pageRecord = ( PageRecord )command.execute();
         // The page gets the paging wrapper as "fm" and the current page's rows as
         // "prpDrateGroupOverview".
         request.setAttribute( "fm", new AbstractForm( pageRecord ) );
        request.setAttribute( "prpDrateGroupOverview", pageRecord.getResult() );
   }
    /**
     * Returns the getKindCName value of the first kind matching the risk and kind codes, or an
     * empty string when none match. Only the first element the collection's iterator returns is
     * used.
     */
    public String queryKindName( String riskCode, String kindCode ) throws Exception {
        String conditions = "1=1";
              conditions += SqlUtils.convertString("riskCode", riskCode );
        conditions += SqlUtils.convertString("kindCode", kindCode );

        String pr = "";
        PrpDkindFindByConditionsCommand command = new PrpDkindFindByConditionsCommand( conditions );
        Collection result = ( Collection )command.execute();
        // An empty result falls through to the empty string instead of a null name.
        if( result.size() > 0 ) {
            PrpDkindDto pd = ( PrpDkindDto )result.iterator().next();
            return pd.getKindCName();
        }
        return pr;
    }

   /**
    * Re-runs the user's last saved search, for example to move to another page, without reposting
    * the query form.
    */
   @Override
   public void queryContinue( HttpServletRequest request, HttpServletResponse response )
         throws Exception {
         ParamUtils paramUtils = new ParamUtils( request );
         HttpSession session = request.getSession();
         PrpDuserDto user = ( PrpDuserDto )session.getAttribute( "user" );
         UIPowerAction.checkPower( user,"platform.rate.rategroup.query" );
         String conditions = "1=1";
         // A saved search from another screen is not reused; the conditions stay "1=1" and every
         // rate group row is listed.
         if( user.getQueryCondition().getQueryKey().equals( "prpDrateGroup" ) ) {
            conditions = user.getQueryCondition().getConditions();
         }
         // A posted page number or page size wins; otherwise the saved values are kept, so moving
         // from page 2 to page 3 needs only pageNo.
         int pageNo = paramUtils.getIntParameter( "pageNo", user.getQueryCondition().getPageNo() );
         int rowsPerPage = paramUtils.getIntParameter( "rowsPerPage", user.getQueryCondition().getRowsPerPage() );
         // Saving again keeps the stored page current for the next call.
         user.setQueryCondition( "prpDrateGroup", conditions, pageNo, rowsPerPage );
         PrpDrateGroupFindByConditionsCommand command = new PrpDrateGroupFindByConditionsCommand( conditions , pageNo, rowsPerPage );
         PageRecord pageRecord = ( PageRecord )command.execute();
         request.setAttribute( "fm", new AbstractForm( pageRecord ) );
        request.setAttribute( "prpDrateGroupOverview", pageRecord.getResult() );
   }
   /**
    * Saves the edited record built from the form fields through an update command after checking
    * the update permission.
    */
   @Override
   public void update( HttpServletRequest request, HttpServletResponse response )
         throws Exception { 
      HttpSession session = request.getSession();
      PrpDuserDto user = ( PrpDuserDto )session.getAttribute( "user" );
      UIPowerAction.checkPower( user,"platform.rate.rategroup.update" );
      // The DTO comes from single-valued form fields only; the company, kind and risk names that
      // prepareUpdate filled in are not read back.
      PrpDrateGroupDto PrpDrateGroupDto = generateDto( request );
      PrpDrateGroupUpdateCommand command = new PrpDrateGroupUpdateCommand( PrpDrateGroupDto );
      command.execute();
   }

   /**
    * Loads one record by its six key fields for a read-only view, under the query permission.
    */
   @Override
   public void view( HttpServletRequest request, HttpServletResponse response )
         throws Exception { 
         ParamUtils paramUtils = new ParamUtils( request );
         HttpSession session = request.getSession();
         PrpDuserDto user = ( PrpDuserDto )session.getAttribute( "user" );
         UIPowerAction.checkPower( user,"platform.rate.rategroup.query" );
   		String prpDrateGroupComCode = paramUtils.getParameter( "prpDrateGroupComCode" );
   		String prpDrateGroupRateType = paramUtils.getParameter( "prpDrateGroupRateType" );
   		String prpDrateGroupRiskCode = paramUtils.getParameter( "prpDrateGroupRiskCode" );
   		String prpDrateGroupKindCode = paramUtils.getParameter( "prpDrateGroupKindCode" );
   		String prpDrateGroupRateGroupCode = paramUtils.getParameter( "prpDrateGroupRateGroupCode" );
   		// A missing period becomes 0, so the lookup still runs with a zero period.
   		long prpDrateGroupRatePeriod = paramUtils.getLongParameter( "prpDrateGroupRatePeriod" , 0);
        	PrpDrateGroupFindByPrimaryKeyCommand command = new PrpDrateGroupFindByPrimaryKeyCommand(prpDrateGroupComCode,prpDrateGroupRateType,prpDrateGroupRiskCode,prpDrateGroupKindCode,prpDrateGroupRateGroupCode,prpDrateGroupRatePeriod);
        	 PrpDrateGroupDto prpDrateGroupDto = ( PrpDrateGroupDto )command.execute();
        	request.setAttribute( "prpDrateGroupDto" , prpDrateGroupDto );
   }

   /**
    * 编码
    * @param request
    * @param response
    * @throws Exception
    */
   public void rateGroupCodeBuild(HttpServletRequest request, HttpServletResponse response) throws Exception{
          // allRows gives how many factor fields were posted; a missing or non-numeric value makes
          // Integer.parseInt throw NumberFormatException.
          int allRows = Integer.parseInt(request.getParameter("allRows"));
          StringBuffer codeStr = new StringBuffer();


          // Fields are numbered from 1, so the loop runs factor1 to factorN inclusive, and allRows
          // of 0 leaves the string empty.
          for (int i = 1; i <= allRows ; i++) {
              String code = request.getParameter("factor"+i);
              // An absent field and the text "null" both become "0", so each position still holds
              // a value.
              if(code == null || code.equals("null"))
                  code = "0";
              codeStr.append(code);
              // Commas go only between values, never after the last. For example, allRows 3 with
              // factor1 "A", factor2 missing and factor3 "C" gives "A,0,C".
              if(i < allRows )
                  codeStr.append(",");
          }           
           // The joined string is returned to the page only as the "factorCodeStr" request
           // attribute.
           request.setAttribute("factorCodeStr",codeStr.toString());
      }
}
