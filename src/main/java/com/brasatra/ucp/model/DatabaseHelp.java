/*
 * Opens the app's SQLite file ucp.db at version 1 through OrmLite and provides the DAO for the
 * Brand table. getHelp keeps one instance per process, built on the application context so an
 * activity passed in is not held. synchronized stops two threads from building two helpers.
 * onCreate creates the Brand table when the file is first made, and rethrows a failure unchecked.
 */
package com.brasatra.ucp.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelp extends OrmLiteSqliteOpenHelper {

    private static DatabaseHelp help;

    private DatabaseHelp(Context context) {
        super(context, "ucp.db", null, 1);
    }

    public static synchronized DatabaseHelp getHelp(Context context) {
        if (help == null) {
            help = new DatabaseHelp(context.getApplicationContext());
        }
        return help;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, Brand.class);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    public Dao<Brand, Integer> getCacheFileDao() throws SQLException {
        return getDao(Brand.class);
    }
}
