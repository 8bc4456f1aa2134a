package com.sylarix.sysframework.common.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Files are read and written as UTF-8 text. */
public class FileUtils {

    public static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            copy(in, out);
        } finally {
            in.close();
        }
        return new String(out.toByteArray(), "UTF-8");
    }

    public static String read(File file) throws IOException {
        return read(new FileInputStream(file));
    }

    public static void write(String content, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(content.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    public static void copyFile(String source, String target) throws IOException {
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                copy(in, out);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    /** The name after the last path separator. */
    public static String getShortFileName(String path) {
        return new File(path).getName();
    }

    /** The file of that name in the server's temp folder, where an import's file is put: a path given is cut to its name. */
    public static File getTempFile(String path) {
        return new File(System.getProperty("java.io.tmpdir"), getShortFileName(path));
    }

    /** The extension without its dot, or "" when there is none. */
    public static String getFileNameExt(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int length;
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
    }
}
