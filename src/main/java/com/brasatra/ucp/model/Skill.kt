package com.brasatra.ucp.model

/**
 * Holds one article entry: a date string, a title, a cover image URL and a link to the full
 * article.
 */
data class Skill(
    var time:String,
    var title:String,
    var cover:String,
    var link:String
)
