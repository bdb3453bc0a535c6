/*
 * Binds the download progress layout: a RelativeLayout root with a progress bar and a text view.
 * inflate creates the layout and passes its root to bind. bind looks up the two children by id and
 * throws naming the first missing one.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaren.hd4kwall.R;

public final class LayoutDownloadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Points to the same RelativeLayout as rootView; bind assigns it from the root, not from a
     * child lookup.
     */
    @NonNull
    public final RelativeLayout downloaderLayout;

    @NonNull
    public final ProgressBar downloaderProgress;

    @NonNull
    public final TextView downloaderText;

    private LayoutDownloadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout downloaderLayout,
            @NonNull ProgressBar downloaderProgress, @NonNull TextView downloaderText) {
        this.rootView = rootView;
        this.downloaderLayout = downloaderLayout;
        this.downloaderProgress = downloaderProgress;
        this.downloaderText = downloaderText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false keeps the returned view as the layout root. Adding it to parent afterward
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDownloadBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            // Taken before any id is set, because the root needs no lookup and cannot be missing.
            // If the root is not a RelativeLayout, the cast throws ClassCastException before any
            // child is checked.
            final RelativeLayout downloaderLayout = (RelativeLayout) rootView;
            id = R.id.downloader_progress;
            final ProgressBar downloaderProgress = ViewBindings.findChildViewById(rootView, id);
            if (downloaderProgress == null) {
                break missing;
            }
            id = R.id.downloader_text;
            final TextView downloaderText = ViewBindings.findChildViewById(rootView, id);
            if (downloaderText == null) {
                break missing;
            }
            return new LayoutDownloadBinding((RelativeLayout) rootView, downloaderLayout, downloaderProgress,
                    downloaderText);
        }
        // id still holds the lookup that failed. For example, if downloader_progress is present
        // but downloader_text is not, the message ends with id/downloader_text.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
