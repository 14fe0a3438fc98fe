package com.brasatra.ucp.model;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an ORMLite Dao for Brand rows. Every method catches SQLException and prints it, so callers
 * never see a database failure.
 */
public class CacheFileDao {

    private DatabaseHelp dbHelp;
    /**
     * Stays null if getCacheFileDao throws in the constructor, and every later call then
     * dereferences null.
     */
    private Dao<Brand, Integer> userDao;

    public CacheFileDao(Context context) {
        dbHelp = DatabaseHelp.getHelp(context);
        try {
            userDao = dbHelp.getCacheFileDao();


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void add(Brand user) {
        try {
            userDao.create(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(Brand user) {
        try {
            userDao.delete(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void update(Brand user) {
        try {
            userDao.update(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null both when no row has this id and when the query throws.
     */
    public Brand queryForId(int id) {
        Brand user = null;
        try {
            user = userDao.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Starts from an empty list so a failed query returns empty rather than null.
     */
    public List<Brand> queryForAll() {
        List<Brand> userList = new ArrayList<Brand>();
        try {
            userList = userDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return userList;
    }
}
