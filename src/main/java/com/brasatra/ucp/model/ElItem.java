/*
 * Plain holder of two public strings, title and image.
 */
package com.brasatra.ucp.model;

public class ElItem {

    public String title;
    public String image;

}
