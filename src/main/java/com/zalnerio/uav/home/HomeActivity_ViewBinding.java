/*
 * Wires click handling for twelve views of a HomeActivity and later undoes it. The constructor
 * looks up each id under a root view, remembers any view it finds and gives it a debouncing
 * listener that forwards to target.onClick; unbind clears those listeners and references. A
 * binding may be unbound only once, and target must provide onClick(View) for every listener.
 */
package com.zalnerio.uav.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; its null state marks the binding as cleared and
     * makes a second unbind throw.
     */
    private HomeActivity target;

    /**
     * Each field keeps the view found for one id so unbind can detach its listener; a field stays
     * null when its id is absent from the source tree.
     */
    private View viewMain01;
    private View viewMain02;
    private View viewMain03;
    private View viewMain04;
    private View viewLayCamera;
    private View viewFlightCenter;
    private View viewStu;
    private View viewTeacher;
    private View viewOrgan;
    private View viewComment;
    private View viewVisitHistory;
    private View viewDraft;

    /**
     * Uses the activity window's decor view as the search root, so an id anywhere in the
     * activity's layout can be found.
     */
    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        // One reused local holds each lookup in turn; the null check makes every id optional, so a
        // layout lacking some of them still binds the rest without failing.
        View view;
        view = source.findViewById(R.id.mLnmain_01);
        if (view != null) {
            viewMain01 = view;
            // DebouncingOnClickListener filters out clicks that follow too closely on one another
            // before calling doClick, so a rapid double tap reaches onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // All twelve listeners call the same target.onClick, which must tell the views
                    // apart by v.getId().
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.mLnmain_02);
        if (view != null) {
            viewMain02 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.mLnmain_03);
        if (view != null) {
            viewMain03 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.mLnmain_04);
        if (view != null) {
            viewMain04 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        // The remaining ids follow the same find, store and listen pattern; the lookup order has
        // no effect because each lookup is independent.
        view = source.findViewById(R.id.lay_camera);
        if (view != null) {
            viewLayCamera = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_flightCenter);
        if (view != null) {
            viewFlightCenter = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_stu);
        if (view != null) {
            viewStu = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_teacher);
        if (view != null) {
            viewTeacher = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_organ);
        if (view != null) {
            viewOrgan = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_comment);
        if (view != null) {
            viewComment = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_visit_history);
        if (view != null) {
            viewVisitHistory = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_draft);
        if (view != null) {
            viewDraft = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // The guard runs before anything is cleared, so a repeated call throws without touching
        // any view; target is nulled first to mark the binding as used, while the listeners keep
        // their own captured reference until each is removed below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Views that were never found are skipped by the null checks; each found view loses its
        // listener, and its field is nulled so the binding holds no view references afterward.
        if (viewMain01 != null) {
            viewMain01.setOnClickListener(null);
            viewMain01 = null;
        }
        if (viewMain02 != null) {
            viewMain02.setOnClickListener(null);
            viewMain02 = null;
        }
        if (viewMain03 != null) {
            viewMain03.setOnClickListener(null);
            viewMain03 = null;
        }
        if (viewMain04 != null) {
            viewMain04.setOnClickListener(null);
            viewMain04 = null;
        }
        if (viewLayCamera != null) {
            viewLayCamera.setOnClickListener(null);
            viewLayCamera = null;
        }
        if (viewFlightCenter != null) {
            viewFlightCenter.setOnClickListener(null);
            viewFlightCenter = null;
        }
        if (viewStu != null) {
            viewStu.setOnClickListener(null);
            viewStu = null;
        }
        if (viewTeacher != null) {
            viewTeacher.setOnClickListener(null);
            viewTeacher = null;
        }
        if (viewOrgan != null) {
            viewOrgan.setOnClickListener(null);
            viewOrgan = null;
        }
        if (viewComment != null) {
            viewComment.setOnClickListener(null);
            viewComment = null;
        }
        if (viewVisitHistory != null) {
            viewVisitHistory.setOnClickListener(null);
            viewVisitHistory = null;
        }
        // Last of the twelve; after this, the binding keeps no reference to the activity or its
        // views.
        if (viewDraft != null) {
            viewDraft.setOnClickListener(null);
            viewDraft = null;
        }
    }
}
