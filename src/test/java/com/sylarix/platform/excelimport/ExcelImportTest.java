/*
 * Runs the Excel import and export paths end to end against the test database. A logged-in WebCall
 * or Screen drives the Struts actions, and the tests check their forwards, their session and
 * request attributes, and the rows that reach the tables. Workbooks are built in memory by xls and
 * handed in either as a proxied FormFile or as a temporary file on disk. The first test follows
 * the actions with the bind, readRow and insert steps the binding view performs. It runs those
 * steps on the sheet and TableMap that the actions left in the session.
 */
package com.sylarix.platform.excelimport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sylarix.platform.bl.facade.BLPrpDcurrencyFacade;
import com.sylarix.platform.bl.facade.BLPrpDexchFacade;
import com.sylarix.platform.dto.domain.PrpDcurrencyDto;
import com.sylarix.platform.excelimport.map.TableMap;
import com.sylarix.platform.excelimport.structs.BindFileAction;
import com.sylarix.platform.excelimport.structs.BindFileForm;
import com.sylarix.platform.excelimport.structs.ExcelBindException;
import com.sylarix.platform.excelimport.structs.ExcelUploadAction;
import com.sylarix.platform.excelimport.structs.ExcelUploadForm;
import com.sylarix.platform.excelimport.util.DBUtil;
import com.sylarix.platform.excelimport.util.ExcelUtil;
import com.sylarix.platform.ui.control.action.ExceptionHelper;
import com.sylarix.platform.ui.control.action.UIFileImportAction;
import com.sylarix.platform.ui.control.action.UIPrpDexchAction;
import com.sylarix.platform.ui.control.action.UIPrpDportAction;
import com.sylarix.platform.ui.control.action.UIPrpDuserAction;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.test.Screen;
import com.sylarix.test.TestDatabase;
import com.sylarix.test.WebCall;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.digester.Digester;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.ExceptionHandler;
import org.apache.struts.config.ConfigRuleSet;
import org.apache.struts.config.ExceptionConfig;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.config.impl.ModuleConfigImpl;
import org.apache.struts.upload.FormFile;
import org.junit.BeforeClass;
import org.junit.Test;

/** Excel sheets imported into a table by its map, the exchange rates' import and the port agents' export. */
public class ExcelImportTest {

    /**
     * Every test here reads or writes the database, so it is started once before any of them run.
     */
    @BeforeClass
    public static void database() {
        TestDatabase.start();
    }

    @Test
    public void anUploadedSheetsRowsLandInTheTableChosenFromTheMaps() throws Exception {
        WebCall browser = new WebCall();
        // The later actions run on this same WebCall, so they share the session this login opens.
        browser.run(new UIPrpDuserAction(), null, "actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform");
        browser.run(new UIFileImportAction(), null, "actionType", "prepareImportExcel");
        // prepareImportExcel forwards to the table map list and puts the maps in the request under
        // tableMapList, with PrpDcurrency expected first.
        assertEquals("/system/excelupload/TableMapList.jsp", browser.forward);
        assertEquals("PrpDcurrency", ((TableMap) ((List) browser.attributes.get("tableMapList")).get(0)).getTableName());

        BindFileForm table = new BindFileForm();
        table.setTableName("PrpDcurrency");
        // Choosing the table answers "bindFile" and leaves that table's map in the session under
        // "bindFile.tm", where it is read back further down.
        assertEquals("bindFile", browser.run(new BindFileAction(), table));
        ExcelUploadForm upload = new ExcelUploadForm();
        // The sheet has a header row, then "Import one", then an empty row, then "Import two",
        // whose empty remark gets no cell at all in xls.
        upload.setFile(file(xls(new String[] {"中文名称", "币别代码", "备注"}, new String[] {"Import one", "X1", "x"},
                new String[] {}, new String[] {"Import two", "X2", ""})));
        // The upload answers "binding" and keeps the parsed sheet in the session as
        // bindingExcelSheet.
        assertEquals("binding", browser.run(new ExcelUploadAction(), upload));

        // what the binding view does with the sheet and the map the two actions left in the session
        HSSFSheet sheet = (HSSFSheet) browser.session.get("bindingExcelSheet");
        TableMap tm = (TableMap) browser.session.get("bindFile.tm");
        // bind pairs the header texts of row 0 with the map's columns, and each readRow call uses
        // that pairing.
        Map bindMap = ExcelUtil.bind(tm, ExcelUtil.readTitle(sheet));
        Connection con = DBUtil.getDataSource().getConnection();
        int count = 0;
        // With auto-commit off, the inserts all go through the one connection and become visible
        // together at the commit below.
        con.setAutoCommit(false);
        // Row 0 is the header, so data starts at 1; getLastRowNum is 3 here (rows 0 to 3), so rows
        // 1, 2 and 3 are visited.
        for (int i = 1; i <= sheet.getLastRowNum(); i++) {
            Map rowMap = ExcelUtil.readRow(sheet, bindMap, i, "yyyyMMdd");
            // A row that yields no map is skipped rather than inserted.
            if (rowMap != null) {
                count += DBUtil.insertWithRollback(tm, rowMap, null, con);
            }
        }
        con.commit();
        con.close();

        // Only the two filled rows count; the empty row 2 adds nothing, which gives 2.
        assertEquals(2, count);
        assertEquals("Import one", new BLPrpDcurrencyFacade().findByPrimaryKey("X1").getCurrencyCName());
        assertEquals("Import two", new BLPrpDcurrencyFacade().findByPrimaryKey("X2").getCurrencyCName());
    }

    @Test
    public void anEmptyUploadAnswersOnTheErrorView() throws Exception {
        // the upload's mapping as struts-config.xml gives it, read by Struts' own rules
        ModuleConfig config = new ModuleConfigImpl("");
        // Registering the DTD's public id against the copy inside the Struts jar lets the Digester
        // validate the file from the classpath.
        Digester digester = new Digester();
        digester.register("-//Apache Software Foundation//DTD Struts Configuration 1.2//EN",
                ActionServlet.class.getResource("/org/apache/struts/resources/struts-config_1_2.dtd").toString());
        // The config pushed as the root object is what ConfigRuleSet's rules fill from the parsed
        // file.
        digester.push(config);
        digester.addRuleSet(new ConfigRuleSet());
        digester.parse(new File("src/main/webapp/WEB-INF/struts-config.xml"));
        ActionMapping mapping = (ActionMapping) config.findActionConfig("/ExcelUploadAction");

        WebCall browser = new WebCall();
        HttpServletRequest request = browser.request();
        ExcelUploadForm upload = new ExcelUploadForm();
        // A zero-byte upload cannot be read as a workbook, so the action is expected to throw.
        upload.setFile(file(new byte[0]));
        try {
            new ExcelUploadAction().execute(mapping, upload, request, browser.response());
            // fail throws AssertionError, which is not an Exception, so the catch below does not
            // swallow it.
            fail();
        } catch (Exception e) { // handed to the mapping's handler, as Struts' RequestProcessor does
            // The handler is looked up from the exception's class in the mapping's exception
            // entries, the same lookup Struts makes before it calls the handler.
            ExceptionConfig handled = mapping.findException(e.getClass());
            ExceptionHandler handler = (ExceptionHandler) Class.forName(handled.getHandler()).newInstance();
            assertEquals("/WEB-INF/jsp/error.jsp", handler.execute(e, handled, mapping, upload, request, null).getPath());
        }
        // The helper fills the request's title, which should carry the read error raised by the
        // empty stream.
        new ExceptionHelper().process(request, null);
        assertTrue((String) request.getAttribute("title"), ((String) request.getAttribute("title")).contains("Unable to read entire header"));
    }

    @Test
    public void aSheetWithoutARequiredColumnOrAnUnknownTableIsRefused() throws Exception {
        // The currency map is loaded straight from the classpath, so no action or session is
        // involved.
        TableMap tm = TableMap.fromInputStream(getClass().getResourceAsStream("/dd/tablemap/prpdcurrency_map.xml"));
        // This header lacks "中文名称", which the map requires, while "名称" matches no column.
        HSSFSheet sheet = ExcelUtil.getExcelSheet(new ByteArrayInputStream(xls(new String[] {"币别代码", "名称"})), 0);
        try {
            ExcelUtil.bind(tm, ExcelUtil.readTitle(sheet));
            fail();
        } catch (ExcelBindException e) {
            // The refusal names the missing header at the end of its message.
            assertTrue(e.getMessage(), e.getMessage().endsWith("中文名称"));
        }

        BindFileForm table = new BindFileForm();
        // Without a table name the form's validation returns errors.
        assertNotNull(table.validate(null, null));
        table.setTableName("PrpDnothing");
        try {
            new WebCall().run(new BindFileAction(), table);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("PrpDnothing"));
        }
    }

    @Test
    public void exchangeRatesAreImportedFromASheetAndAMalformedCurrencyIsRefused() throws Exception {
        // The rates refer to these currencies by code, so they must exist before the import.
        currency("X3");
        currency("X4");
        Screen login = new Screen(new UIPrpDuserAction());
        login.run("actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform");
        Screen screen = login.then(new UIPrpDexchAction());

        // One temporary file serves both imports and is deleted at the end.
        File rates = File.createTempFile("rates", ".xls");
        // Currency cells are written as code, hyphen, name; the rate cell "8.50" becomes the
        // number 8.5 in xls.
        write(rates, xls(new String[] {"基准币别", "兑换币别", "兑换率"}, new String[] {"X3-Three", "X4-Four", "8.50"}));
        // xlsfile is a path on the server side, so the action reads the temporary file directly.
        assertEquals("success", screen.run("actionType", "importExcel", "xlsfile", rates.getPath(),
                "prpDexchExchDate", "2024-05-01", "prpDexchBase", "1"));
        // The rate is stored under the plain codes X3 and X4 with no tolerance, so the code before
        // the hyphen is what is kept.
        assertEquals(8.5, new BLPrpDexchFacade().findByPrimaryKey(new DateTime("2024-05-01", DateTime.YEAR_TO_DAY),
                "X3", "X4").getExchRate(), 0);

        // A base currency cell with no hyphen is refused, and the import answers "error". The
        // second import uses a different date.
        write(rates, xls(new String[] {"基准币别", "兑换币别", "兑换率"}, new String[] {"X3", "X4-Four", "1"}));
        assertEquals("error", screen.run("actionType", "importExcel", "xlsfile", rates.getPath(),
                "prpDexchExchDate", "2024-05-02", "prpDexchBase", "1"));
        rates.delete();
    }

    @Test
    public void portAgentsAreExportedToASheet() throws Exception {
        // The SQL seeds a port, an identifier and their link, so the export has a row to write.
        Connection con = TestDatabase.start().getConnection();
        con.createStatement().execute("INSERT INTO PrpDport (PortCode, PortCName, CountryCode) VALUES ('P9', '九港', 'CN')");
        con.createStatement().execute("INSERT INTO PrpDidentifier (IdentifierCode, IdentifierName) VALUES ('I9', 'Agent nine')");
        con.createStatement().execute("INSERT INTO PrpDPortIdentifier (PortCode, IdentifierCode, OperateCode, OperateDate, FirstFlag)"
                + " VALUES ('P9', 'I9', 'admin', DATE '2024-05-01', '1')");
        con.close();
        Screen login = new Screen(new UIPrpDuserAction());
        login.run("actionType", "login", "userCode", "admin", "password", "admin", "systemCode", "platform");
        Screen screen = login.then(new UIPrpDportAction());

        assertEquals("success", screen.run("actionType", "exportPIToExcel"));
        // downloadPI holds "downloadFiles/" plus the file name, and only the name is kept.
        String name = ((String) screen.attributes.get("downloadPI")).substring("downloadFiles/".length());
        // The exported file lies in the directory that UIPrpDportAction's class resource resolves
        // to.
        File exported = new File(UIPrpDportAction.class.getResource("").getPath(), name);
        HSSFSheet sheet = ExcelUtil.getExcelSheet(exported.getPath(), 0);
        // The sheet is already read by this point, so the file can be removed before the checks,
        // and it is removed even if they fail.
        exported.delete();
        // Row 0 holds the column headers and row 1 the seeded port. Cells 6 and 8 hold the link's
        // flag text and the identifier's name.
        assertEquals("港口代码", sheet.getRow(0).getCell((short) 0).getStringCellValue());
        HSSFRow row = sheet.getRow(1);
        assertEquals("P9", row.getCell((short) 0).getStringCellValue());
        assertEquals("九港", row.getCell((short) 1).getStringCellValue());
        assertEquals("是", row.getCell((short) 6).getStringCellValue());
        assertEquals("Agent nine", row.getCell((short) 8).getStringCellValue());
    }

    /**
     * Only the code and the valid status are set, which is enough for the rates to refer to the
     * currency.
     */
    private static void currency(String code) throws Exception {
        PrpDcurrencyDto currency = new PrpDcurrencyDto();
        currency.setCurrencyCode(code);
        currency.setValidStatus("1");
        new BLPrpDcurrencyFacade().insert(currency);
    }

    /** A sheet of the rows; a text that reads as a number is written as one. */
    private static byte[] xls(String[]... rows) throws Exception {
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet();
        for (int r = 0; r < rows.length; r++) {
            HSSFRow row = sheet.createRow(r);
            for (int c = 0; c < rows[r].length; c++) {
                // "8.50" and "1" match, so they become numeric cells 8.5 and 1.0, while "X3-Three"
                // stays text.
                if (rows[r][c].matches("[0-9.]+")) {
                    row.createCell((short) c).setCellValue(Double.parseDouble(rows[r][c]));
                } else if (rows[r][c].length() > 0) {
                    row.createCell((short) c).setCellValue(new HSSFRichTextString(rows[r][c]));
                }
            }
        }
        // The workbook is written out in full to bytes, ready for a stream or a file.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        book.write(out);
        return out.toByteArray();
    }

    /**
     * Writing to an existing file replaces what it held, which lets one temporary file carry both
     * rate sheets.
     */
    private static void write(File file, byte[] content) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        out.write(content);
        out.close();
    }

    /**
     * Only getInputStream answers; every other FormFile method returns null. Each call of
     * getInputStream gets a fresh stream over the same bytes, so the content can be read more than
     * once.
     */
    private static FormFile file(final byte[] content) {
        return (FormFile) Proxy.newProxyInstance(FormFile.class.getClassLoader(), new Class[] {FormFile.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return method.getName().equals("getInputStream") ? (InputStream) new ByteArrayInputStream(content) : null;
                    }
                });
    }
}
