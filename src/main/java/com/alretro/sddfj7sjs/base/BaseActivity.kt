/*
 * Base for view-binding activities: subclasses supply createBinding, and onCreate inflates it,
 * sets it as content and lays the window out beneath a status bar with no background color.
 * Helpers restyle the status bar, set a title, wire a back button to finish, and hide the keyboard
 * on touch. Screen sizing goes through AutoSize via CustomAdapt, scaled by width.
 */
package com.alretro.sddfj7sjs.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alretro.sddfj7sjs.R
import me.jessyan.autosize.internal.CustomAdapt

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), CustomAdapt {

    /**
     * Assigned in onCreate; reading it or binding before then throws, as it is lateinit.
     */
    lateinit var activityBinding: T
    val binding: T
        get() = activityBinding
    /**
     * Renamed on the JVM to binding() because the binding property's getter already takes the name
     * getBinding.
     */
    @JvmName("binding")
    fun getBinding(): T = activityBinding
    protected abstract fun createBinding(): T

    /**
     * activityBinding is set before super.onCreate, so it is ready for the rest of this method and
     * for subclass onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 执行view binding
        activityBinding = createBinding()
        // 执行父类 onCreate
        super.onCreate(savedInstanceState)
        //先加载layout布局
        setContentView(activityBinding.root)

        // 内容延伸到状态栏下方
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        /// 无背景
        window.statusBarColor = 0

    }

    /**
     * Overwrites systemUiVisibility with only the light flag, so the layout flags set in onCreate
     * are not set afterwards.
     */
    fun setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.parseColor("#FFFFFF") // 设置状态栏颜色为白色

            // 设置状态栏文字颜色为深色（黑色）
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.parseColor("#00000000") // 设置状态栏颜色为透明
        }
    }

    /**
     * Together with getSizeInDp, AutoSize scales the layout so the screen width counts as 390 dp.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * 按照宽度大小设置
     */
    override fun getSizeInDp(): Float {
        return 390f
    }

    /**
     * 设置标题栏文字，布局中没有标题控件时不做处理
     */
    fun setTitle(title: String) {
        val tvTitle = findViewById<TextView>(R.id.titleTv)
        tvTitle?.text = title
    }

    fun bindBackClick() {
        // Needs a view with id backLayout in the current layout.
        findViewById<LinearLayout>(R.id.backLayout).setOnClickListener {
            closeActivity(it)
        }
    }
    private fun closeActivity(view: View) {
        finish()
    }
    fun showTouchFreeKeyBoardDismiss(view: View) {
        view.setOnTouchListener { v, event ->
            hideKeyboardOnTouch(v, event)
        }
    }
    /**
     * Returns false so the touch is not consumed and the view still handles it; only the down
     * event hides the keyboard.
     */
    private fun hideKeyboardOnTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            hideKeyboard()
        }
        return false
    }

    fun hideKeyboard(){
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusView = currentFocus
        // Does nothing when no view has focus.
        currentFocusView?.let {
            inputManager.hideSoftInputFromWindow(it.windowToken, 0)
            // 清除当前焦点
            it.clearFocus()
        }
    }
}
