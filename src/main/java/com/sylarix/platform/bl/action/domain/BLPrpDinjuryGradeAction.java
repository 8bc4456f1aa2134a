/*
 * Inserts an injury grade only when no row exists with the same injury type, grade and serial
 * number, and reports a duplicate as a UserException.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDinjuryGradeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDinjuryGrade;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDinjuryGradeAction extends BLPrpDinjuryGradeActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDinjuryGradeAction.class);
  public BLPrpDinjuryGradeAction() {
  }

  public void convertDto(DBManager dbManager,PrpDinjuryGradeDto prpDinjuryGradeDto,
      String mode) throws Exception {

  }

  /**
   * 主键不存在时插入，已存在时抛出UserException
   */
  public void insertAfterQuery(DBManager dbManager,PrpDinjuryGradeDto prpDinjuryGradeDto) throws Exception {
	  DBPrpDinjuryGrade dbPrpDinjuryGrade=new DBPrpDinjuryGrade(dbManager);
	  PrpDinjuryGradeDto prpDinjuryGradeDtoTemp=new PrpDinjuryGradeDto();
	  // The lookup uses the full key of the DTO being added. A null result means the key is free
	  // and the row is inserted; otherwise a UserException with codes -98 and -4003 is thrown,
	  // naming the type, grade and serial number, and nothing is written.
	  prpDinjuryGradeDtoTemp=dbPrpDinjuryGrade.findByPrimaryKey(prpDinjuryGradeDto.getInjuryType(),prpDinjuryGradeDto.getInjuryGrade(),prpDinjuryGradeDto.getSerialNo());
	  if(prpDinjuryGradeDtoTemp==null)
		  dbPrpDinjuryGrade.insert(prpDinjuryGradeDto);
	  else
		  throw new UserException(-98, -4003, this.getClass().getName()
					+ ".modifyPassword(userCode)--<br>说明：增加人员伤残等级"+prpDinjuryGradeDto.getInjuryType()+"("+prpDinjuryGradeDto.getInjuryGrade()+""+prpDinjuryGradeDto.getSerialNo()+")失败,数据库中已存在同主键信息--<br>");
	  }
}
