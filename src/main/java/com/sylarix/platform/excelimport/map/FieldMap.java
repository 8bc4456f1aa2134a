/*
 * Holds one column binding for the Excel import, set once through the constructor and read only
 * through getters, plus a static lookup that turns a type name into a java.sql.Types code.
 */
package com.sylarix.platform.excelimport.map;

import java.sql.Types;

/**
 * 字段映射：表字段名、对应的Excel列标题、字段类型（string、int、long、double、date、datetime、time、
 * dateString）及该列是否必须绑定。
 */
public class FieldMap {
    private String fieldName = "";
    private String mapName = "";
    private String type = "";
    /**
     * Stays false unless the constructor receives true; there is no setter to change it later.
     */
    private boolean requireMap = false;

    public FieldMap(String fieldName, String mapName, String type, boolean requireMap) {
        this.fieldName = fieldName;
        this.mapName = mapName;
        this.type = type;
        this.requireMap = requireMap;
    }

    /** 字段类型对应的SQL类型，dateString及未知类型按字符串 */
    public static int getSQLType(String type) {
        // Matching uses exact, case-sensitive equals, so "Int" or a null type falls through to
        // VARCHAR, just as dateString does.
        if ("int".equals(type)) {
            return Types.INTEGER;
        } else if ("long".equals(type)) {
            return Types.BIGINT;
        } else if ("double".equals(type)) {
            return Types.DOUBLE;
        } else if ("date".equals(type)) {
            return Types.DATE;
        } else if ("datetime".equals(type)) {
            return Types.TIMESTAMP;
        } else if ("time".equals(type)) {
            return Types.TIME;
        }
        return Types.VARCHAR;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getMapName() {
        return mapName;
    }

    public String getType() {
        return type;
    }

    public boolean isRequireMap() {
        return requireMap;
    }
}
