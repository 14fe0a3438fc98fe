/*
 * Open AppCompatActivity subclass with no members, ready for screens to extend.
 */
package com.brasatra.ucp

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
