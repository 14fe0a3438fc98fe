/*
 * Runs a feedback form. The top bar gets a back button that finishes the screen and the feedback
 * title. Submitting only checks the feedback and qq fields and shows a toast: a success message
 * when both are non-empty, a reminder otherwise.
 */
package com.brasatra.ucp

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import com.qmuiteam.qmui.widget.QMUITopBarLayout

class FeedbackActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.act_feedback)

    initTopBar()
    initFeedback()
  }

  private fun initTopBar() {
    findViewById<QMUITopBarLayout>(R.id.feedback_topbar).addLeftBackImageButton().setOnClickListener { finish() }
    findViewById<QMUITopBarLayout>(R.id.feedback_topbar).setTitle(resources.getString(R.string.feedback))
  }

  private fun initFeedback() {
    findViewById<Button>(R.id.feedback_btn_submit).setOnClickListener {
      submitFeedback()
    }
  }

  private fun submitFeedback() {
    // Text is compared with the empty string without trimming, so a single space in both fields
    // still counts as filled and gives the success toast.
    if (findViewById<EditText>(R.id.feedback_edit_feedback).text.toString() != "" && findViewById<EditText>(R.id.feedback_edit_qq).text.toString() != "")
      Toast.makeText(this, resources.getString(R.string.submit_success), Toast.LENGTH_LONG).show()
    else
      Toast.makeText(this, resources.getString(R.string.submit_tips), Toast.LENGTH_LONG).show()
  }
}
