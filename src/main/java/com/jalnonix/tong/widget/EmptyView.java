/*
 * Inflates view_empty into this FrameLayout when it is constructed and keeps the layout's starting
 * hint, so error() without arguments puts that text back after an error(hint) replaced it. ok()
 * and error() each show one of this view and the target and hide the other.
 */
package com.jalnonix.tong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.jalnonix.tong.databinding.ViewEmptyBinding;

/**
 * Stands in for a content view (setView) and switches between it and the view_empty hint:
 * ok() shows the content, error() shows the hint, with the layout's text or the one given.
 */
public class EmptyView extends FrameLayout {
    private final ViewEmptyBinding binding;
    private final CharSequence defaultHint;
    private View target;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true);
        // Read once, before any error(hint) can change the text view.
        defaultHint = binding.tvHint.getText();
    }

    public void setView(View target) {
        this.target = target;
    }

    public void ok() {
        setVisibility(GONE);
        // Before setView is called, or with a null target, only this view's own visibility
        // changes.
        if (target != null) {
            target.setVisibility(VISIBLE);
        }
    }

    public void error() {
        error(defaultHint);
    }

    public void error(CharSequence hint) {
        binding.tvHint.setText(hint);
        setVisibility(VISIBLE);
        if (target != null) {
            target.setVisibility(GONE);
        }
    }
}
