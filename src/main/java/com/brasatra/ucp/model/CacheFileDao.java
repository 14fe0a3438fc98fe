/*
 * Wraps an ORMLite Dao for Brand rows with Integer ids, fetched once in the constructor through
 * DatabaseHelp, and forwards create, delete, update and queries to it. Each method catches
 * SQLException, prints the trace and returns, so no SQLException reaches callers.
 */
package com.brasatra.ucp.model;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CacheFileDao {

    private DatabaseHelp dbHelp;
    private Dao<Brand, Integer> brandDao;

    public CacheFileDao(Context context) {
        dbHelp = DatabaseHelp.getHelp(context);
        try {
            brandDao = dbHelp.getCacheFileDao();


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void add(Brand brand) {
        try {
            brandDao.create(brand);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(Brand brand) {
        try {
            brandDao.delete(brand);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void update(Brand brand) {
        try {
            brandDao.update(brand);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * On SQLException brand keeps its initial null, and that is what the caller gets.
     */
    public Brand queryForId(int id) {
        Brand brand = null;
        try {
            brand = brandDao.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return brand;
    }

    /**
     * The empty list made first survives only when queryForAll throws, so a failed query returns
     * an empty list.
     */
    public List<Brand> queryForAll() {
        List<Brand> brandList = new ArrayList<Brand>();
        try {
            brandList = brandDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return brandList;
    }
}
