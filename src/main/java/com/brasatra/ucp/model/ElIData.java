/*
 * Holds a public, directly assigned list of ElItem entries in data.
 */
package com.brasatra.ucp.model;

import java.util.List;

public class ElIData {

    public List<ElItem> data;
}
