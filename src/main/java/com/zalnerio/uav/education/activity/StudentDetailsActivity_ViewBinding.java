/*
 * Attaches click handling for the five views that StudentDetailsActivity.onClick expects, and
 * removes it again. Each view is looked up under the given root, and a missing view is skipped,
 * matching the @Optional annotation. Each found view gets a DebouncingOnClickListener that
 * forwards to target.onClick and is remembered for unbind. unbind may run only once.
 */
package com.zalnerio.uav.education.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class StudentDetailsActivity_ViewBinding implements Unbinder {
  private StudentDetailsActivity target;

  private View layInstitutionView;
  private View tvMarkTrainingView;
  private View tvMarkGradeView;
  private View laySubView;
  private View layClassView;

  public StudentDetailsActivity_ViewBinding(StudentDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public StudentDetailsActivity_ViewBinding(final StudentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A null result means the layout has no such view; no listener is set and the field stays
    // null, so unbind skips it.
    view = source.findViewById(R.id.lay_institution);
    if (view != null) {
      layInstitutionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_markTraining);
    if (view != null) {
      tvMarkTrainingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_markGrade);
    if (view != null) {
      tvMarkGradeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_sub);
    if (view != null) {
      laySubView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_class);
    if (view != null) {
      layClassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    StudentDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (layInstitutionView != null) {
      // Removing the listener and dropping the view reference releases both the view and the
      // activity held by the listener.
      layInstitutionView.setOnClickListener(null);
      layInstitutionView = null;
    }
    if (tvMarkTrainingView != null) {
      tvMarkTrainingView.setOnClickListener(null);
      tvMarkTrainingView = null;
    }
    if (tvMarkGradeView != null) {
      tvMarkGradeView.setOnClickListener(null);
      tvMarkGradeView = null;
    }
    if (laySubView != null) {
      laySubView.setOnClickListener(null);
      laySubView = null;
    }
    if (layClassView != null) {
      layClassView.setOnClickListener(null);
      layClassView = null;
    }
  }
}
