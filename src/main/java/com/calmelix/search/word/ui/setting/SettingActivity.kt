/*
 * Shows the settings screen: six on/off switches backed by preference getters and setters, plus
 * buttons that share the game, open link dialogs, send feedback mail or open purchases.
 * onActivityReady wires every click to onClick and posts collectToggleLayouts, which gives each
 * switch row a layout transition and draws its thumb from the stored preferences. onClick later
 * flips a preference and redraws the same thumb through updateToggleView. The share paths write
 * the bundled logo to app storage, turn it into a content URI and pass it on through an
 * ActionCallback, while pendingShare links a launched share to the next onResume, which counts
 * progress once and clears the flag.
 */
package com.calmelix.search.word.ui.setting

import android.Manifest
import android.animation.LayoutTransition
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.calmelix.search.word.R
import com.calmelix.search.word.base.BaseBindingActivity
import com.calmelix.search.word.binding.ActivitySettingBinding
import com.calmelix.search.word.data.word.ActionCallback
import com.calmelix.search.word.dialog.LinkRedirectDialog
import com.calmelix.search.word.prefs.getMusic
import com.calmelix.search.word.prefs.getNotification
import com.calmelix.search.word.prefs.getReverseMatching
import com.calmelix.search.word.prefs.getSound
import com.calmelix.search.word.prefs.getBorderLine
import com.calmelix.search.word.prefs.getTimer
import com.calmelix.search.word.prefs.setMusic
import com.calmelix.search.word.prefs.setNotification
import com.calmelix.search.word.prefs.setReverseMatching
import com.calmelix.search.word.prefs.setSound
import com.calmelix.search.word.prefs.setBorderLine
import com.calmelix.search.word.prefs.setTimer
import com.calmelix.search.word.ui.purchase.PurchaseActivity
import com.calmelix.search.word.util.isDoubleClick
import com.calmelix.search.word.util.shareApp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>(R.layout.activity_setting), View.OnClickListener {
    /**
     * At most one dialog is kept: showDialog closes any previous one before replacing it, and the
     * dialog's button handler closes it.
     */
    private var dialog: LinkRedirectDialog? = null

    /**
     * Scratch holder reused by updateToggleView; it only matters between reading and reassigning
     * one view's params.
     */
    private var layoutParams: ConstraintLayout.LayoutParams? = null

    /**
     * Filled in onActivityReady. It stays empty if the package lookup fails, and is then sent as
     * an empty version in the feedback subject.
     */
    private var versionName = ""

    // Set when a share target was opened; counted as progress on return
    private var pendingShare = false

    /**
     * Resolves the app-specific external files directory and creates it when absent. It returns
     * null when storage is unavailable or creation fails, so callers must handle a missing target.
     */
    private val logoFile: File?
        get() {
            val folder = activity.getExternalFilesDir("")
            if (folder != null) {
                if (!folder.exists()) {
                    val mkDirs = folder.mkdirs()
                    if (!mkDirs) {
                        return null
                    }
                }
                return File(folder.path + File.separator + "GameLogo.jpg")
            }
            return null
        }

    /**
     * Checked before every share button and requested as a whole batch when any entry is missing.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Collects only the entries not yet granted; an empty list means sharing may go ahead.
     */
    private fun getMissingPermissions(): ArrayList<String> = arrayListOf<String>().also { result ->
        storagePermissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                result.add(permission)
            }
        }
    }

    /**
     * Invokes the callback exactly once on every path. The path is null when the target cannot be
     * resolved, when an old copy cannot be deleted or when writing fails; otherwise it is the
     * content URI.
     */
    private fun saveLogoToFile(actionCallback: ActionCallback) {
        val logo: Bitmap
        logo = BitmapFactory.decodeResource(resources, R.drawable.final_logo)
        val file = logoFile
        if (file == null) {
            actionCallback.onAction(null, null)
            return
        }
        // An existing copy is removed first so the fresh encoding replaces it. If removal fails,
        // the old file is left and no URI is produced.
        if (file.exists()) {
            val delete = file.delete()
            if (!delete) {
                actionCallback.onAction(null, null)
                return
            }
        }
        try {
            // use closes the stream even if compress throws. PNG is lossless, so the quality value
            // 100 has no effect on the output.
            FileOutputStream(file).use { fos ->
                logo.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            actionCallback.onAction(null, null)
            return
        }
        // A content URI from the app's file provider, which the receiving app may read.
        actionCallback.onAction(null, FileProvider.getUriForFile(activity, "$packageName.provider", file))
    }

    /**
     * Sends only text, with no image stream, to a single fixed app package. If that app is
     * missing, the catch clears pendingShare so onResume counts nothing.
     */
    private fun shareToInstagram() {
        try {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/*"
            // trimIndent strips the common leading whitespace so the message lines start flush;
            // the store link is built from this app's own package name.
            share.putExtra(
                Intent.EXTRA_TEXT,
                """
                                     🅰🆎🅱
                                     📚 Word Search Game:
                                     📚 Awesome
                                     📚 Lost of Spelling..
                                     📚 Win Prize.🏆
                                     📚 Win Star⭐
                                     📚 Win Diamond♦
                                     📚 Fun Game.
                                     
                                     Download Word Search Puzzle Game Click on Below Link For Download
                                     
                                     https://play.google.com/store/apps/details?id=$packageName
                                     """.trimIndent()
            )
            share.setPackage("com.instagram.android")
            startActivity(share)
        } catch (e: Exception) {
            e.printStackTrace()
            pendingShare = false
            Toast.makeText(activity, "Plz, Try again.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showDialog(message: String, redirectLink: String) {
        if (dialog != null) {
            dialog!!.closeDialog()
        }
        dialog = null
        // The click lambda routes the dialog's button back to onDialogButtonClick, which plays
        // feedback and closes it.
        dialog = LinkRedirectDialog(
            activity,
            message,
            redirectLink
        ) { v -> onDialogButtonClick(v) }
        dialog!!.showDialog()
    }

    private fun onDialogButtonClick(view: View?) {
        playFeedback()
        if (dialog != null) {
            dialog!!.closeDialog()
        }
    }

    private fun shareLogo(view: View?, data: Any?) {
        // Without a saved logo (null) only the text is shared.
        shareApp(activity, data?.toString() ?: "")
    }

    /**
     * Runs from a post on the root view so the rows are laid out before their params are changed.
     */
    private fun collectToggleLayouts() {
        val toggleLayouts = arrayOf(
            binding.rowLayout,
            binding.footer,
            binding.panel,
            binding.rowLayout2,
            binding.toolbar,
            binding.contentLayout
        )
        applyToggleStates(*toggleLayouts)
    }

    /**
     * Each row gets its own LayoutTransition with appear and disappear animations turned off and
     * CHANGING enabled, so only the thumb's 200 ms slide animates when its bias changes. The when
     * picks the thumb and preference that belong to each row; a group that matches no branch only
     * gets the transition.
     */
    private fun applyToggleStates(vararg viewGroups: ConstraintLayout) {
        for (viewGroup in viewGroups) {
            val layoutTransition = LayoutTransition()
            layoutTransition.setDuration(200)
            layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, null)
            layoutTransition.setAnimator(LayoutTransition.APPEARING, null)
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            viewGroup.setLayoutTransition(layoutTransition)
            when (viewGroup) {
                binding.rowLayout -> {
                    updateToggleView(binding.iconF1, if (prefs.getSound()) 1f else 0f)
                }
                binding.footer -> {
                    updateToggleView(binding.spareIcon, if (prefs.getMusic()) 1f else 0f)
                }
                binding.panel -> {
                    updateToggleView(binding.rightArrow, if (prefs.getNotification()) 1f else 0f)
                }
                binding.rowLayout2 -> {
                    updateToggleView(binding.rowIconB, if (prefs.getTimer()) 1f else 0f)
                }
                binding.toolbar -> {
                    updateToggleView(binding.helpIcon, if (prefs.getBorderLine()) 1f else 0f)
                }
                binding.contentLayout -> {
                    updateToggleView(binding.badge4, if (prefs.getReverseMatching()) 1f else 0f)
                }
            }
        }
    }

    /**
     * Bias 1f puts the thumb at the right end of its constraints and 0f at the left, and
     * reassigning the params makes the view lay out again. Any bias other than exactly 0f gets the
     * on drawable, so 0.5f would show as on.
     */
    private fun updateToggleView(view: View, bias: Float) {
        layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams!!.horizontalBias = bias
        view.layoutParams = layoutParams
        val resId = if (bias == 0f) R.drawable.off else R.drawable.on
        view.background = ContextCompat.getDrawable(activity, resId)
    }

    private fun shareLogoToWhatsapp() {
        // Writing the logo and building the intent happen in one synchronous chain; the callback
        // runs before this method returns.
        saveLogoToFile(ActionCallback { view, path -> sendLogoToWhatsapp(view, path) })
    }

    private fun sendLogoToWhatsapp(unused: View?, path: Any?) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/*"
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            """
                                     🅰🆎🅱
                                     📚 Word Search Game:
                                     📚 Awesome
                                     📚 Lost of Spelling..
                                     📚 Win Prize.🏆
                                     📚 Win Star⭐
                                     📚 Win Diamond♦
                                     📚 Fun Game.
                                     
                                     Download Word Search Puzzle Game Click on Below Link For Download
                                     
                                     https://play.google.com/store/apps/details?id=$packageName
                                     """.trimIndent()
        )
        sendIntent.type = "image/*"
        sendIntent.putExtra(
            Intent.EXTRA_STREAM,
            Uri.parse(path?.toString() ?: "")
        )
        // Lets the receiving app read the content URI from the file provider; without this grant
        // it could not open the image.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sendIntent.setPackage("com.whatsapp")

        try {
            activity.startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            pendingShare = false
            Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Double taps are dropped before any sound or action. Each switch accepts a tap on its row or
     * on its thumb, negates the stored value, then re-reads it so the thumb always shows what was
     * stored.
     */
    override fun onClick(view: View) {
        if (isDoubleClick()) {
            return
        }
        playFeedback()
        when {
            view == binding.closeIcon -> {
                finish()
            }
            view == binding.badge1 -> {
                val intent = Intent(activity, PurchaseActivity::class.java)
                startActivity(intent)
                return
            }
            view == binding.rowLayout || view == binding.iconF1 -> {
                prefs.setSound(!prefs.getSound())
                updateToggleView(binding.iconF1, if (prefs.getSound()) 1f else 0f)
            }
            view == binding.footer || view == binding.spareIcon -> {
                prefs.setMusic(!prefs.getMusic())
                updateToggleView(binding.spareIcon, if (prefs.getMusic()) 1f else 0f)
            }
            view == binding.panel || view == binding.rightArrow -> {
                prefs.setNotification(!prefs.getNotification())
                updateToggleView(binding.rightArrow, if (prefs.getNotification()) 1f else 0f)
            }
            view == binding.rowLayout2 || view == binding.rowIconB -> {
                prefs.setTimer(!prefs.getTimer())
                updateToggleView(binding.rowIconB, if (prefs.getTimer()) 1f else 0f)
            }
            view == binding.toolbar || view == binding.helpIcon -> {
                prefs.setBorderLine(!prefs.getBorderLine())
                updateToggleView(binding.helpIcon, if (prefs.getBorderLine()) 1f else 0f)
            }
            view == binding.contentLayout || view == binding.badge4 -> {
                prefs.setReverseMatching(!prefs.getReverseMatching())
                updateToggleView(binding.badge4, if (prefs.getReverseMatching()) 1f else 0f)
            }
            view == binding.shareIcon -> {
                finish()
            }
            view == binding.iconC1 -> {
                // When a permission is missing, the request is made and the tap ends without
                // sharing or setting the flag.
                if (getMissingPermissions().size > 0) {
                    ActivityCompat.requestPermissions(this@SettingActivity, storagePermissions, 39168)
                    return
                }
                // The save runs synchronously, so the flag is set only after shareLogo has already
                // handed off the share.
                saveLogoToFile(ActionCallback { view, path -> shareLogo(view, path) })
                pendingShare = true
            }
            view == binding.extraIcon -> {
                if (getMissingPermissions().size > 0) {
                    ActivityCompat.requestPermissions(this@SettingActivity, storagePermissions, 39168)
                    return
                }
                // Set before the share intent is launched; a share that finds no app clears it.
                pendingShare = true
                shareLogoToWhatsapp()
            }
            view == binding.homeIcon -> {
                if (getMissingPermissions().size > 0) {
                    ActivityCompat.requestPermissions(this@SettingActivity, storagePermissions, 39168)
                    return
                }
                pendingShare = true
                shareToInstagram()
            }
            view == binding.menuIcon -> {
                return
            }
            view == binding.titleText -> {
                val message = resources.getString(R.string.linkPrivacyMsg)
                // Each link button passes a message resource and its target to showDialog.
                val redirectLink = "https://privacy.wordgame.example/privacy-policy.html"
                showDialog(message, redirectLink)
            }
            view == binding.rowText -> {
                val message = resources.getString(R.string.linkTermsMsg)
                val redirectLink = "https://terms.wordgame.example/terms-of-service.html"
                showDialog(message, redirectLink)
            }
            view == binding.favoriteIcon -> {
                val message = resources.getString(R.string.linkFbMsg)
                val redirectLink = "https://www.facebook.com/example.page/"
                showDialog(message, redirectLink)
                // Progress is added on the tap that opens the dialog, whether or not the link is
                // then followed.
                achievementTracker.incrementProgress(30, "Like our facebook page")
            }
            view == binding.badge3 -> {
                val message = resources.getString(R.string.linkRateMsg)
                val redirectLink = "https://play.google.com/store/apps/details?id=$packageName"
                showDialog(message, redirectLink)
                achievementTracker.incrementProgress(29, "Rate our game")
            }
            view == binding.shopIcon -> {
                try {
                    val subject = "Feedback for Word Search version : $versionName"
                    val body = "Type Feedback\n if our email is don't place on `To` plz send feedback on `feedback@wordgame.example` email."
                    // Subject and body are URI-encoded so spaces, the newline and the colon
                    // survive in the mailto query.
                    val uriText = "mailto:" + "feedback@wordgame.example" +
                        "?cc=" + "" +
                        "&subject=" + Uri.encode(subject) +
                        "&body=" + Uri.encode(body)
                    val uri = Uri.parse(uriText)
                    // ACTION_SENDTO with a mailto URI is offered only to apps that handle that
                    // scheme; when none exists, the catch shows the alert dialog instead.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = uri
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showMessageDialog("Alert", "Oops, No gmail found.\nPlease send feedback on `feedback@wordgame.example`", "Cancel")
                }
                return
            }
            else -> {
                return
            }
        }
    }

    /**
     * A launched share pauses this screen, so the next resume counts it once. The flag is cleared
     * on every resume, so later returns add nothing.
     */
    override fun onResume() {
        super.onResume()
        if (pendingShare) {
            achievementTracker.incrementProgress(26, "Share game links")
        }
        pendingShare = false
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        binding.setClickListener(this)
        try {
            // A null versionName becomes empty. A missing package leaves the field empty and the
            // label unchanged.
            versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
            binding.textI.text = versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        binding.root.post { collectToggleLayouts() }
    }
}
