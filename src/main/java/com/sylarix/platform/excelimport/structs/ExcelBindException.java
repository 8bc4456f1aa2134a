/*
 * Unchecked error raised when an Excel title row fails to bind.
 */
package com.sylarix.platform.excelimport.structs;

/**
 * Excel表绑定异常
 */
public class ExcelBindException extends RuntimeException {
    public ExcelBindException(String s) {
        super(s);
    }
}
