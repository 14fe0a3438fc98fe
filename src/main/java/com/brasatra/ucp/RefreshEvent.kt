package com.brasatra.ucp

/**
 * Posted when the saved devices change, so the home list reloads.
 */
class RefreshEvent
