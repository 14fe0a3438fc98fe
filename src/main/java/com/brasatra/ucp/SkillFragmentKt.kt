@file:JvmName("SkillFragmentKt")

package com.brasatra.ucp

import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * 声明TTAdNative对象
 */
internal var mTTAdNative: TTAdNative? = null
