/*
 * Builds a single-sheet .xls workbook listing port identifier records and writes it to a stream.
 * Callers construct it and call createExcelSheeet with header titles and records, which puts the
 * titles in row 0 and one row per record from row 1. exportExcel then turns on printed gridlines,
 * sets a page-number footer and serializes the workbook. book and sheet are public and shared by
 * every method.
 */
package com.sylarix.platform.excelimport.util;

import com.sylarix.platform.dto.domain.PrpDPortIdentifierDto;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFFooter;
import org.apache.poi.hssf.usermodel.HSSFHeader;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class WriteExcel {

    public HSSFWorkbook book;
    public HSSFSheet sheet;

    public WriteExcel() {
        book = new HSSFWorkbook();
        sheet = book.createSheet();
    }

    //写表头
    public void createTableHeader(String[] tableHeader) {
        // Sets the centre text of the printed page header, which is separate from row 0, where the
        // column titles go.
        HSSFHeader header = sheet.getHeader();
        header.setCenter("港口查勘代理人关联信息");
        HSSFRow headerRow = sheet.createRow(0);
        for (int i = 0; i < tableHeader.length; i++) {
            HSSFCell headerCell = headerRow.createCell((short) i);
            // UTF-16 encoding lets non-Latin header text be stored intact in the HSSF format.
            headerCell.setEncoding(HSSFCell.ENCODING_UTF_16);
            headerCell.setCellValue(tableHeader[i]);
        }
    }

    //写数据
    public void createTableRow(List<String> cells, short rowIndex) {
        // Example: (short) 40000 arrives as -25536, and the mask turns it back into row 40000.
        HSSFRow row = sheet.createRow(rowIndex & 0xFFFF);
        for (short i = 0; i < cells.size(); i++) {
            HSSFCell cell = row.createCell(i);
            cell.setEncoding(HSSFCell.ENCODING_UTF_16);
            cell.setCellValue(cells.get(i));
        }
    }

    //创建excel工作表
    public void createExcelSheeet(String[] tableHeader, List<PrpDPortIdentifierDto> prpDportIdentifierDtoList) {
        createTableHeader(tableHeader);
        int rowIndex = 1;
        // The 19 values per record must follow the column order of tableHeader.
        for (PrpDPortIdentifierDto pi : prpDportIdentifierDtoList) {
            List<String> list = new ArrayList<String>();
            list.add(pi.getPortCode());
            list.add(pi.getPortCName());
            list.add(pi.getPortEName());
            list.add(pi.getCountryCode());
            list.add(pi.getCountryCName());
            list.add(pi.getCountryEName());
            // Only "1" prints as yes (是); any other value, including null, prints as no (否).
            if ("1".equals(pi.getFirstFlag())) {
                list.add("是");
            } else {
                list.add("否");
            }
            list.add(pi.getIdentifierCode());
            list.add(pi.getIdentifierName());
            list.add(pi.getIdentifercountryCode());
            list.add(pi.getIdentifercountryCName());
            list.add(pi.getIdentifercountryEName());
            list.add(pi.getIdentifierAddress());
            list.add(pi.getPhone());
            list.add(pi.getFax());
            list.add(pi.getEmail());
            list.add(pi.getOperateCode());
            // A null operate date throws NullPointerException here and ends the sheet partway.
            list.add(pi.getOperateDate().toString());
            list.add(pi.getBelong());
            // rowIndex is narrowed to short; createTableRow reads it as unsigned, up to row 65535.
            createTableRow(list, (short) rowIndex);
            rowIndex++;
        }
    }

    //导出excel工作表
    public void exportExcel(OutputStream os) throws IOException {
        sheet.setGridsPrinted(true);
        HSSFFooter footer = sheet.getFooter();
        // page() and numPages() insert field codes that Excel replaces with the current page and
        // the total when printing.
        footer.setRight("Page " + HSSFFooter.page() + " of " + HSSFFooter.numPages());
        // Writes the whole workbook; the stream is neither flushed nor closed here.
        book.write(os);
    }
}
