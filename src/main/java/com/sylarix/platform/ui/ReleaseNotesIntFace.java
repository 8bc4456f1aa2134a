/*
 * Fetches valid release notes, newest first, and returns them keyed by system code, with at most
 * getNum entries per system. An empty or portal systemCode loads notes for every code the facade
 * lists, one query per code; any other value loads only that system. On an error the exception is
 * printed and the map built so far is returned.
 */
package com.sylarix.platform.ui;

import com.sylarix.platform.bl.facade.BLPrpDReleaseNotesFacade;
import com.sylarix.platform.dto.domain.PrpDReleaseNotesDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更新日志接口，根据系统代码获取日志
 * */

public class ReleaseNotesIntFace {
	public static Map<String, List<PrpDReleaseNotesDto>> findNotesBySystemCode(String systemCode,
			int getNum) {
		String conditions = "1=1";
		BLPrpDReleaseNotesFacade facade = new BLPrpDReleaseNotesFacade();
		Map<String, List<PrpDReleaseNotesDto>> notesMap = new HashMap<String, List<PrpDReleaseNotesDto>>(
				0);
		// 如果参数为空或为portal，取所有系统具体数据
		if ("".equals(systemCode) || "portal".equals(systemCode)) {
			try {
				List<String> sysCodeList = facade.getSysCodeList();
				// One failing query ends the whole loop, so systems after it are absent from the
				// map.
				for (int i = 0; i < sysCodeList.size(); i++) {
					conditions = " 1=1 and sysCode='"
							+ sysCodeList.get(i) + "' and validStatus='1' order by releaseDate desc";
					List<PrpDReleaseNotesDto> notesList = firstNotes(
							(List<PrpDReleaseNotesDto>) facade.findByConditions(conditions), getNum);
					notesMap.put(sysCodeList.get(i), notesList);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {// 参数不为空，取某系统的更新信息
			// 单引号转义，防止拼入查询条件的参数破坏SQL
			String sqlSystemCode = systemCode == null ? null : systemCode.replace("'", "''");
			conditions += " and sysCode='" + sqlSystemCode
					+ "' and validStatus='1' order by releaseDate desc";
			try {
				List<PrpDReleaseNotesDto> notesList = firstNotes(
						(List<PrpDReleaseNotesDto>) facade.findByConditions(conditions), getNum);
				notesMap.put(systemCode, notesList);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return notesMap;
	}

	/** Keeps the first getNum notes of an already sorted list. */
	private static List<PrpDReleaseNotesDto> firstNotes(List<PrpDReleaseNotesDto> notesList, int getNum) {
		if (notesList == null || notesList.size() <= getNum) {
			return notesList;
		}
		// Example: 5 notes with getNum 3 keep the first 3 in a new list. A negative getNum also
		// reaches this line, and Math.max turns it into an empty list.
		return new ArrayList<PrpDReleaseNotesDto>(notesList.subList(0, Math.max(getNum, 0)));
	}
}
