/*
 * Subclasses FileProvider without adding anything, so it inherits all of FileProvider's behavior.
 */
package com.brasatra.ucp.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
