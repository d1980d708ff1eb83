/*
 * Shows a preview image of the generated report, lets the user share the PDF, and tells the host
 * activity when the report can be closed. onViewCreated binds the view model and observes its
 * share, exit, error and image streams. Only after that does it pass the input path to
 * setTargetFile, so anything that call triggers already has observers in place. The image arrives
 * as a bitmap that Glide loads into pdfView, and an error string replaces the progress indicator
 * with the error text. Back presses are swallowed while the fragment is at least started.
 */
package com.velnelin.air2san.app.report.reportPreview.presentation

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velnelin.air2san.R
import com.velnelin.air2san.app.report.presentation.ReportGenerationActivity
import com.velnelin.air2san.databinding.FragmentReportPreviewBinding
import com.velnelin.air2san.extensions.gone
import com.velnelin.air2san.extensions.observe
import com.velnelin.air2san.extensions.visible
import com.velnelin.air2san.utils.GlideApp

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class ReportPreviewFragment : Hilt_ReportPreviewFragment<FragmentReportPreviewBinding, ReportPreviewViewModel>() {

    /**
     * The viewModels delegate scopes the view model to this fragment, so it is created on first
     * access and survives configuration changes.
     */
    override val viewModel: ReportPreviewViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading value parses the arguments Bundle through ReportPreviewFragmentArgs.fromBundle,
        // which throws if InputFile is missing or null.
        val inputFile = navArgs<ReportPreviewFragmentArgs>().value.InputFile

        binding.viewModel = viewModel

        observe(viewLifecycleOwner, viewModel.shareFile, ::onFileShare)

        // The cast assumes the host is ReportGenerationActivity; any other host makes it throw
        // ClassCastException.
        observe(viewLifecycleOwner, viewModel.canExit) {
            (activity as ReportGenerationActivity).reportCompleted()
        }
        observe(viewLifecycleOwner, viewModel.errorString) { errorText ->
            binding.progressUpdate.gone()
            binding.errorText.text = errorText
            binding.errorText.visible()
        }

        // A null bitmap is ignored and leaves the progress indicator showing.
        observe(viewLifecycleOwner, viewModel.imageSource) { bitmap ->
            bitmap?.let {
                // Glide ties the request to this fragment's lifecycle, so it is paused or cleared
                // along with the fragment.
                GlideApp.with(this@ReportPreviewFragment)
                    .load(it)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false leaves failure handling to Glide's own target; the
                        // progress indicator stays visible after a failure.
                        override fun onLoadFailed(e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean): Boolean {
                            // a failed load is not handled here
                            return false
                        }

                        override fun onResourceReady(resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean): Boolean {
                            // the bitmap is loaded into the image view, so the progress
                            // indicator is no longer needed
                            binding.progressUpdate.gone()
                            // Returning false lets Glide still place the drawable into pdfView
                            // itself.
                            return false
                        }
                    })
                    .into(binding.pdfView)
            }
        }

        viewModel.setTargetFile(inputFile)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start and is bound to this fragment's lifecycle, so it
        // is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // preventing the user from going back here
                }
            })
    }

    /**
     * A null or missing file is skipped without any feedback to the user.
     */
    private fun onFileShare(file: File?) {
        val intent = Intent(Intent.ACTION_SEND)
        if (file != null && file.exists()) {
            intent.apply {
                type = "application/pdf"
                // The authority must match a FileProvider declared for this package with the
                // .provider suffix, or getUriForFile throws IllegalArgumentException.
                putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(requireContext(),
                        requireContext().packageName + ".provider",
                        file))
                // Without this flag the app that receives the share could not read the content
                // URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // we start the intent as a chooser only if the file exists
            startActivity(Intent.createChooser(intent, "Share File"))
        }
    }

    override fun layoutId(): Int = R.layout.fragment_report_preview
}
