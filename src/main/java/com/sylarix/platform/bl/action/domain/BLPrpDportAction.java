/*
 * Maintains PrpDport rows together with their PrpDPortIdentifier child rows, keyed by portCode.
 * Writes touch the children only when powerFlag is "1": update deletes all of a port's children
 * and reinserts the DTO's list, and insert adds the list after the port row. Reads attach each
 * child's identifier name from the identifier table, and delete removes the children before the
 * port. Each condition string is built by quoting portCode through escapeSql.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.bl.action.custom.BLBillAction;
import com.sylarix.platform.dto.domain.PrpDPortIdentifierDto;
import com.sylarix.platform.dto.domain.PrpDportDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDPortIdentifier;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDidentifier;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDport;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Title: PrpDport表的三层业务操作类(单方法版)
 * </p>
 */

public class BLPrpDportAction extends BLPrpDportActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDportAction.class);

	/**
	 * 必要的转换方法 此方法由程序员编写，目的在于处理机构、险种等编码类的数据
	 */
	public void convertDto(DBManager dbManager, PrpDportDto prpDportDto,
			String mode) throws Exception {
	}

	/**
	 * With powerFlag "1" the child rows are replaced as a whole: a null or empty list still runs
	 * the delete, so the port ends with no identifiers. Any other flag updates only the port row.
	 */
	public void update(DBManager dbManager, PrpDportDto prpDportDto,
			String powerFlag) throws Exception {
		DBPrpDport dbPrpDport = new DBPrpDport(dbManager);
		if ("1".equals(powerFlag)) {
			DBPrpDPortIdentifier dbPrpDPortIdentifier = new DBPrpDPortIdentifier(
					dbManager);
			dbPrpDPortIdentifier.deleteByConditions(new StringBuilder(
					" portCode='").append(escapeSql(prpDportDto.getPortCode())).append(
					"'").toString());
			if (prpDportDto.getPrpDPortIdentifier() != null
					&& !prpDportDto.getPrpDPortIdentifier().isEmpty()) {
				List<PrpDPortIdentifierDto> childList = new ArrayList<PrpDPortIdentifierDto>(
						0);
				childList = (List<PrpDPortIdentifierDto>) prpDportDto
						.getPrpDPortIdentifier();
				for (int i = 0; i < childList.size(); i++) {
					// Stamps the parent's portCode on every child so the reinserted rows match the
					// condition the delete used.
					childList.get(i).setPortCode(prpDportDto.getPortCode());
				}
				dbPrpDPortIdentifier.insertAll(childList);
			}
		}
		dbPrpDport.update(prpDportDto);
	}

	public void insert(DBManager dbManager, PrpDportDto prpDportDto,
			String powerFlag) throws Exception {
		DBPrpDport dbPrpDport = new DBPrpDport(dbManager);
		DBPrpDPortIdentifier dbPrpDPortIdentifier = new DBPrpDPortIdentifier(
				dbManager);
		BLBillAction blBillAction = new BLBillAction();
		// A null or empty portCode takes a serial number from BLBillAction.getNo for table
		// prpDport and the port's country code, and the same value is set as both portCode and
		// newPortCode before the insert.
		if (prpDportDto.getPortCode() == null
				|| "".equals(prpDportDto.getPortCode())) { //取流水号
			String portCode = blBillAction.getNo(dbManager, "prpDport", "",
					prpDportDto.getCountryCode(), 0, "");
			prpDportDto.setPortCode(portCode);
			prpDportDto.setNewPortCode(portCode);
		}
		dbPrpDport.insert(prpDportDto);
		// Children are inserted after the port row and only when powerFlag is "1"; no delete runs
		// first.
		if (prpDportDto.getPrpDPortIdentifier() != null
				&& !prpDportDto.getPrpDPortIdentifier().isEmpty()
				&& "1".equals(powerFlag)) {
			List<PrpDPortIdentifierDto> childList = new ArrayList<PrpDPortIdentifierDto>(
					0);
			childList = (List<PrpDPortIdentifierDto>) prpDportDto
					.getPrpDPortIdentifier();
			for (int i = 0; i < childList.size(); i++) {
				childList.get(i).setPortCode(prpDportDto.getPortCode());
			}
			dbPrpDPortIdentifier.insertAll(childList);
		}
	}

	public PrpDportDto findByPrimaryKey(DBManager dbManager, String portCode)
			throws Exception {
		DBPrpDport dbPrpDport = new DBPrpDport(dbManager);// 港口
		DBPrpDPortIdentifier dbPrpDPortIdentifier = new DBPrpDPortIdentifier(
				dbManager);
		DBPrpDidentifier dbPrpDidentifier = new DBPrpDidentifier(dbManager);// 证件类型
		PrpDportDto prpDportDto = null;
		prpDportDto = dbPrpDport.findByPrimaryKey(portCode);// 根据港区编码查询港区信息
		Collection collectionNew = new ArrayList();
		Collection collection = dbPrpDPortIdentifier
				.findByConditions(new StringBuilder(" a.portCode='").append(
						escapeSql(portCode)).append("'").toString());
		// With no identifier rows, the DTO is returned without its identifier list being set here.
		if (collection != null && !collection.isEmpty()) {
			Iterator iter = collection.iterator();
			while (iter.hasNext()) {
				PrpDPortIdentifierDto prpDPortIdentifierDto = (PrpDPortIdentifierDto) iter
						.next();
				// Runs one identifier-table query per child row to fill in its display name.
				prpDPortIdentifierDto.setIdentifierName(dbPrpDidentifier
						.findByPrimaryKey(
								prpDPortIdentifierDto.getIdentifierCode())
						.getIdentifierName());
				collectionNew.add(prpDPortIdentifierDto);
			}
			prpDportDto.setPrpDPortIdentifier(collectionNew);
			return prpDportDto;
		}
		return prpDportDto;
	}

	@Override
	public void delete(DBManager dbManager, String portCode) throws Exception {
		DBPrpDport dbPrpDport = new DBPrpDport(dbManager);
		DBPrpDPortIdentifier dbPrpDPortIdentifier = new DBPrpDPortIdentifier(
				dbManager);
		// Child rows go first, then the port row, so no identifiers are left pointing at a deleted
		// port.
		dbPrpDPortIdentifier.deleteByConditions(new StringBuilder(
				" portcode='").append(escapeSql(portCode)).append("'").toString());
		dbPrpDport.delete(portCode);

	}

	// 转义单引号，使值只能作为SQL字符串字面量使用
	private static String escapeSql(String value) {
		// Doubles each quote, so A'B becomes A''B; a null value becomes the text null through
		// String.valueOf.
		return String.valueOf(value).replace("'", "''");
	}
}
