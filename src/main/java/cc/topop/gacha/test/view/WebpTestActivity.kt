/*
 * Shows a scrolling test page of four labelled image views. The same animated WebP is loaded twice
 * from a URL and twice from a bundled mipmap, once in circle mode and once without. Each section
 * helper adds a label and an image view to the shared vertical layout, then hands the loading to
 * LoadImageUtils.
 */
package cc.topop.gacha.test.view

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity

/**
 * WebP Test Activity
 * 测试 WebP 图片加载功能
 */
class WebpTestActivity : BaseActivity() {

	/**
	 * The page is built in code: every section goes into one vertical LinearLayout, which is
	 * wrapped in a ScrollView so four 400-pixel images can scroll.
	 */
	override fun init(savedInstanceState: Bundle?) {
		val scrollView = ScrollView(this)
		val layout = LinearLayout(this)
		layout.orientation = LinearLayout.VERTICAL
		// This padding, like the sizes below, is in raw pixels rather than dp, so its on-screen
		// size varies with screen density.
		layout.setPadding(20, 20, 20, 20)

		// 测试在线 WebP 图片 - 圆形模式
		addOnlineWebpSection(
			layout,
			"Online Animated WebP (Circle)",
			"https://images.example/demo/animated-webp-supported.webp",
			true
		)

		// 测试在线 WebP 图片 - 普通模式
		addOnlineWebpSection(
			layout,
			"Online Animated WebP (Normal)",
			"https://images.example/demo/animated-webp-supported.webp",
			false
		)

		// 测试本地 WebP 资源 - 圆形模式
		addLocalWebpSection(
			layout,
			"Local WebP Resource (Circle)",
			R.mipmap.gacha_discount_animation_button,
			true
		)

		// 测试本地 WebP 资源 - 普通模式
		addLocalWebpSection(
			layout,
			"Local WebP Resource (Normal)",
			R.mipmap.gacha_discount_animation_button,
			false
		)

		// A ScrollView accepts only one child, so every section has to live inside this single
		// layout.
		scrollView.addView(layout)
		setContentView(scrollView)
	}

	/**
	 * The label lands above the image because of the order the views are added, and loading is
	 * requested only after both are in the container.
	 */
	fun addLocalWebpSection(
		container: LinearLayout,
		title: String,
		localResId: Int,
		isCircle: Boolean
	) {
		val label = TextView(this)
		label.text = title
		label.textSize = 18f
		label.setPadding(0, 20, 0, 10)

		val imageView = ImageView(this)
		// Fixes every section's frame at 400 by 400 pixels, whatever the image's own dimensions.
		imageView.layoutParams = LinearLayout.LayoutParams(400, 400)

		container.addView(label)
		container.addView(imageView)

		LoadImageUtils.loadWebpImage(imageView, localResId, isCircle)
	}

	fun addOnlineWebpSection(
		container: LinearLayout,
		title: String,
		url: String,
		isCircle: Boolean
	) {
		val label = TextView(this)
		label.text = title
		label.textSize = 18f
		label.setPadding(0, 20, 0, 10)

		val imageView = ImageView(this)
		imageView.layoutParams = LinearLayout.LayoutParams(400, 400)

		container.addView(label)
		container.addView(imageView)

		// Passing a URL instead of a resource id is the only difference from addLocalWebpSection.
		LoadImageUtils.loadWebpImage(imageView, url, isCircle)
	}
}
