/*
 * Reads a block of an .xls sheet into rows of cell text. A first pass finds the widest row from
 * the start row onward, then a second pass builds one array of that width per row, so every
 * returned array has the same length.
 */
package com.sylarix.platform.excelimport.util;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;

/**
 * 读取Excel表中的数据行
 */
public class OpenExcel {

    /**
     * 读取第sheetNo个工作表自第startRowNo行起的每一行，自第startColumnNo列至最宽一行的末列，均从1数起。
     * 每行为各单元格的文本，空单元格为""，数值不带多余的小数位（6.80读作"6.8"）。
     */
    public List<Object[]> readExcel(InputStream in, int sheetNo, int startRowNo, int startColumnNo) throws Exception {
        // The minus one here and in both loops turns the 1-based arguments into POI's zero-based
        // indexes.
        HSSFSheet sheet = ExcelUtil.getExcelSheet(in, sheetNo - 1);
        int width = 0;
        for (int r = startRowNo - 1; r <= sheet.getLastRowNum(); r++) {
            HSSFRow row = sheet.getRow(r);
            if (row != null) {
                // Width starts at 0 and only grows, so missing rows or rows ending before
                // startColumnNo never shrink it below another row's width.
                width = Math.max(width, row.getLastCellNum() - startColumnNo + 1);
            }
        }
        List<Object[]> rows = new ArrayList<Object[]>();
        for (int r = startRowNo - 1; r <= sheet.getLastRowNum(); r++) {
            HSSFRow row = sheet.getRow(r);
            Object[] values = new Object[width];
            for (int c = 0; c < width; c++) {
                // A missing row still becomes an array of empty strings instead of being skipped,
                // so list positions keep matching sheet rows.
                HSSFCell cell = row == null ? null : row.getCell((short) (startColumnNo - 1 + c));
                values[c] = text(cell);
            }
            rows.add(values);
        }
        return rows;
    }

    private static String text(HSSFCell cell) {
        if (cell == null) {
            return "";
        }
        if (cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {
            // The double goes through its String form into BigDecimal to drop trailing zeros, and
            // toPlainString avoids exponent form: 1.2E7 becomes "12000000", and 6.0 becomes "6".
            return new BigDecimal(String.valueOf(cell.getNumericCellValue())).stripTrailingZeros().toPlainString();
        }
        if (cell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
            return cell.getStringCellValue();
        }
        // Formula, boolean, blank and error cells all read as empty text.
        return "";
    }
}
