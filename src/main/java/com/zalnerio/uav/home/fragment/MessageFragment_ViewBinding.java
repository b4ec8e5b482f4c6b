package com.zalnerio.uav.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View layLikeView;
  private View layFansView;
  private View layCommentView;
  private View layXitongView;
  private View layWeiguiView;
  private View layActivityView;
  private View layReviewView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.lay_like, "method 'onClick'");
    layLikeView = view;
    // Debounced: a click arriving before the previous debounced click is handled is dropped,
    // across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_fans, "method 'onClick'");
    layFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_comment, "method 'onClick'");
    layCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_xitong, "method 'onClick'");
    layXitongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_weigui, "method 'onClick'");
    layWeiguiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_activity, "method 'onClick'");
    layActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_review, "method 'onClick'");
    layReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners capture target, so clearing them stops the views from keeping the fragment
    // alive after unbind.
    layLikeView.setOnClickListener(null);
    layLikeView = null;
    layFansView.setOnClickListener(null);
    layFansView = null;
    layCommentView.setOnClickListener(null);
    layCommentView = null;
    layXitongView.setOnClickListener(null);
    layXitongView = null;
    layWeiguiView.setOnClickListener(null);
    layWeiguiView = null;
    layActivityView.setOnClickListener(null);
    layActivityView = null;
    layReviewView.setOnClickListener(null);
    layReviewView = null;
  }
}
