package com.brasatra.ucp.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A saved device: brand name, icon drawable id and type code (1 to 6, as in AddActivity).
 */
@DatabaseTable(tableName = "cache_file_info")
public class Brand implements Serializable {

    /**
     * Assigned by ORMLite when the row is inserted.
     */
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String name;
    /**
     * Holds the drawable id that HistoryHolder passes to setImageResource.
     */
    @DatabaseField
    public int filePath;
    @DatabaseField
    public int type;

    /**
     * ORMLite builds rows through a no-argument constructor.
     */
    public Brand() {
    }
}
