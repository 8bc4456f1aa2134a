/*
 * Maps a risk code, or failing that its kind codes, to product class codes for one class type.
 * transRiskOrKindCode first queries the risk-level relations: exactly one active row gives a
 * one-entry map, and more than one throws. When the risk has no risk-level row, it queries
 * kind-level relations once per kind code and collects each returned kind code with its product
 * class code.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDkindClassRelateDto;
import com.sylarix.platform.dto.domain.PrpDriskClassRelateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BLPrpDriskClassRelateAction extends BLPrpDriskClassRelateActionBase {

	private static Logger logger = Logger.getLogger(BLPrpDriskClassRelateAction.class);
	public void convertDto(DBManager dbManager,PrpDriskClassRelateDto prpDriskClassRelateDto,String mode) throws Exception{
	}

	/**
	 * 按险种代码查询产品分类代码，险种未配置时按险别代码逐个查询
	 * @param riskCode 险种代码
	 * @param kindCodeList 险别代码列表
	 * @param classTypeCode 分类类型代码
	 * @param dbManager
	 * @return 险种或险别代码到产品分类代码的映射
	 */
	public Map<String, String> transRiskOrKindCode(final String riskCode,
			final List<String> kindCodeList,final String classTypeCode,final DBManager dbManager) {
		// Stays true unless the risk query returns an empty collection; if that query returns
		// null, the method falls through and returns an empty map.
		boolean riskD = true;
		Map<String, String> transMap = new HashMap<String, String>();
		final BLPrpDriskClassRelateAction bLPrpDriskClassRelateAction = new BLPrpDriskClassRelateAction();

			// Only rows with validstatus 1 for this risk code and class type are counted.
			final String conditions = " RISKCODE = '" + escapeSql(riskCode)
					+ "' and classTypeCode ='" + escapeSql(classTypeCode)
					+ "' and validstatus ='1' ";
			Collection prpDriskClassRelate = null;
			try {
				prpDriskClassRelate = bLPrpDriskClassRelateAction
						.findByConditions(dbManager, conditions);
			} catch (final Exception e) {
				e.printStackTrace();
				// A query failure becomes a RuntimeException; the original is printed and is not
				// attached as the cause.
				throw new RuntimeException("查询PrpDriskClassRelate 表记录报错，请联系管理员");
			}
			if (prpDriskClassRelate != null) {
				final Iterator it = prpDriskClassRelate.iterator();
				if (prpDriskClassRelate.size() == 0) {
					riskD = false;
				} else {
					if (prpDriskClassRelate.size() > 1) {
						throw new RuntimeException("查询PrpDriskClassRelate "
								+ "表记录报错,riskCode 为 " + riskCode
								+ " 有多条对应关系，请联系管理员");
					} else {
						if (it.hasNext()) {
							final PrpDriskClassRelateDto prpDriskClassRelateDto = (PrpDriskClassRelateDto) it
									.next();
							transMap.put(riskCode, prpDriskClassRelateDto
									.getProductClassCode());
							return transMap;
						}
					}
				}
			}
			if (!riskD) {
				// 查找险种对应的险别
				final BLPrpDkindClassRelateAction bLPrpDkindClassRelateAction = new BLPrpDkindClassRelateAction();
				Collection prpDkindClassRelate = null;
				// kindCodeList must be non-null on this path; it is read only when the risk has no
				// risk-level row.
				for (final String kindCode : kindCodeList) {
					final String conditions2 = " RISKCODE = '" + escapeSql(riskCode)
							+ "'  and kindcode ='" + escapeSql(kindCode)
							+ "'and classTypeCode ='" + escapeSql(classTypeCode)
							+ "' and validstatus ='1' ";
					try {
						prpDkindClassRelate = bLPrpDkindClassRelateAction
								.findByConditions(dbManager, conditions2);
					} catch (final Exception e) {
						e.printStackTrace();
						throw new RuntimeException(
								"查询PrpDkindClassRelate 表记录报错，请联系管理员");
					}
					if (prpDkindClassRelate != null) {
						if (prpDkindClassRelate.size() == 0) {
							// A kind code with no active row aborts the whole lookup and discards
							// any entries already collected.
							throw new RuntimeException("没有找到 " + riskCode
									+ " 对应的险种险别，请联系管理员");
						} else {
							final Iterator iter = prpDkindClassRelate.iterator();
							while (iter.hasNext()) {
								final PrpDkindClassRelateDto element = (PrpDkindClassRelateDto) iter
										.next();
								// Keys come from the returned rows, and a repeated kind code keeps
								// the last product class code; e.g. kinds K1 and K2 with rows
								// K1→P1 and K2→P2 give {K1=P1, K2=P2}.
								transMap.put(element.getKindCode(), element
										.getProductClassCode());
							}
						}
					}
				}
				return transMap;
			} else {
				return transMap;
			}
	}

	// 转义SQL字符串常量中的单引号
	private static String escapeSql(String value) {
		// e.g. it's becomes it''s; null stays null.
		return value == null ? null : value.replace("'", "''");
	}
}
