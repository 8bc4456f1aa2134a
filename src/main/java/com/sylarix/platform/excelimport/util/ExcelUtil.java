/*
 * Reads .xls sheets with POI and turns their cells into typed values keyed by field map. The usual
 * order is: getExcelSheet opens a sheet, readTitle collects the header row, and bind matches
 * header names to the table map's fields. readRow then runs for each data row, using the bind
 * map's column indexes and converting each cell by its field's declared type. A missing row, or
 * one whose converted values are all null, comes back as null.
 */
package com.sylarix.platform.excelimport.util;

import com.sylarix.platform.excelimport.map.FieldMap;
import com.sylarix.platform.excelimport.map.TableMap;
import com.sylarix.platform.excelimport.structs.ExcelBindException;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class ExcelUtil {

    /**
     * Maps each bound field to its converted cell value, using the same field maps as keys as
     * bindMap. Example: bindMap {code→0, name→2} on a string row holding "A1" and "Port" gives
     * {code→"A1", name→"Port"}.
     */
    public static Map readRow(HSSFSheet sheet, Map bindMap, int rowIndex, String dateStringFormat) throws Exception {

        try {
            Map rowMap = new HashMap();

            HSSFRow row = sheet.getRow(rowIndex);

            if (row == null) {
                return null;
            }

            HSSFCell cell = null;

            Iterator it = bindMap.keySet().iterator();
            while (it.hasNext()) {
                FieldMap fm = (FieldMap) it.next();
                Integer col = (Integer) bindMap.get(fm);
                // The column index is narrowed to short, as the POI cell API takes it.
                cell = row.getCell((short) col.intValue());
                rowMap.put(fm, ExcelUtil.readCell(fm.getType(), cell, dateStringFormat));
            }

            if (isAllNull(rowMap.values())) {
                return null;
            } else {
                return rowMap;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /*
     * 测试一个集合中是否所有的元素都为null，用于判断是否为空字段行
     */
    private static boolean isAllNull(Collection con) {
        // Also true for an empty collection, which happens when bindMap has no entries.
        if (con == null) return true;
        Iterator it = con.iterator();
        while (it.hasNext()) {
            if (it.next() != null) {
                return false;
            }
        }
        return true;
    }

    /*
     * 读取excel单元格数据，根据字段类型进行转换
     */
    private static Object readCell(String type, HSSFCell cell, String dateStringFormat) {
        // A missing cell gives null whatever the type, so blank cells do not throw here.
        if (cell == null) {
            return null;
        }

        if ("date".equals(type) || "dateString".equals(type) || "datetime".equals(type) || "time".equals(type)) {
            // POI reads the cell's numeric value as an Excel date; a blank cell gives null.
            Date d = cell.getDateCellValue();
            if (d == null) {
                return null;
            }
            if ("date".equals(type)) {
                return new java.sql.Date(d.getTime());
            } else if ("datetime".equals(type)) {
                return new Timestamp(d.getTime());
            } else if ("time".equals(type)) {
                return new Time(d.getTime());
            } else {
                // dateString uses the caller's format, or eight digits (yyyyMMdd) when none is given.
                SimpleDateFormat dateformat = new SimpleDateFormat(dateStringFormat != null ? dateStringFormat : "yyyyMMdd");
                return dateformat.format(d);
            }

        } else if ("double".equals(type)) {
            // Numeric types read the cell as a number; the int and long casts drop the fraction
            // toward zero, so 3.9 becomes 3.
            return new Double(cell.getNumericCellValue());
        } else if ("int".equals(type)) {
            return new Integer((int) cell.getNumericCellValue());
        } else if ("long".equals(type)) {
            return new Long((long) cell.getNumericCellValue());
        } else if ("string".equals(type)) {
            // Numeric cells in string fields are formatted in the default locale without grouping,
            // so 12345.0 becomes "12345" rather than "12,345". Other cells lose trailing
            // whitespace.
            if (cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {
                double d = cell.getNumericCellValue();
                NumberFormat nf = NumberFormat.getInstance();
                nf.setGroupingUsed(false);
                return nf.format(d);
            }
            return StringUtils.rightTrim(cell.getStringCellValue());
        } else {
            // Unknown type names yield null, which isAllNull counts as empty.
            return null;
        }
    }

    public static HSSFSheet getExcelSheet(String filename, int sheetIndex) throws IOException {
        // The FileInputStream opened here is handed on and not closed in this method.
        return getExcelSheet(new FileInputStream(filename), sheetIndex);
    }

    /**
     * Reads the whole workbook into memory and returns the sheet at the zero-based index.
     */
    public static HSSFSheet getExcelSheet(InputStream in, int sheetIndex) throws IOException {
        POIFSFileSystem fs = new POIFSFileSystem(in);
        HSSFWorkbook wb = new HSSFWorkbook(fs);
        HSSFSheet sheet = wb.getSheetAt(sheetIndex);

        return sheet;
    }

    /**
     * Collects header texts from row 0, left to right, and stops at the first missing cell, so a
     * gap ends the list. Example: cells in columns 0, 1 and 3 give two titles. Any exception, such
     * as one from a missing first row, is printed and null is returned.
     */
    public static Vector readTitle(HSSFSheet sheet) {
        try {
            HSSFRow row = sheet.getRow(0);
            HSSFCell cell = null;
            Vector vrow = new Vector();
            int index = 0;
            do {
                cell = row.getCell((short) index++);
                if (cell != null) {
                    vrow.add(cell.getStringCellValue());
                }
            } while (cell != null);
            return vrow;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Maps each table field whose map name appears among the titles to that title's column index.
     * indexOf takes the first match, so a duplicated title binds to its leftmost column. Optional
     * fields without a title are left out; a required one stops the bind with ExcelBindException.
     */
    public static Map bind(TableMap tm, Vector eTitle) throws ExcelBindException {
        if ((eTitle == null) || (eTitle.size() == 0)) {
            throw new ExcelBindException("Excel表标题行为空。");
        }

        Vector v = tm.getFields();

        Map bindMap = new HashMap();
        for (int i = 0; i < v.size(); i++) {
            FieldMap fm = (FieldMap) v.elementAt(i);
            int index = eTitle.indexOf(fm.getMapName());
            if (index >= 0) {
                bindMap.put(fm, new Integer(index));
            } else {
                if (fm.isRequireMap()) {
                    throw new ExcelBindException("Excel表中没有找到必须绑定的列：" + fm.getMapName());
                }
            }
        }

        return bindMap;
    }
}
