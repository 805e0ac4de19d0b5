// Stand-in for the obfuscated MVP library's base fragment (com.a.a.a.c) and the support Fragment
// under it, over the framework android.app.Fragment so that a <fragment> tag can inflate it.
package com.a.a.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment: creates its presenter in onCreate, attaches Z() to it once the view exists and
 * detaches it when the view goes. The framework callbacks go to the support Fragment's
 * obfuscated names, which subclasses override.
 */
public abstract class c extends Fragment implements e {

    private d presenter;

    /** The view the presenter drives; this fragment by default. */
    public e Z() {
        return this;
    }

    /** Creates the presenter. */
    public abstract d l();

    /** The presenter. */
    public d n() {
        return presenter;
    }

    @Override
    public void onInflate(final Context context, final AttributeSet attrs, final Bundle savedInstanceState) {
        a(context, attrs, savedInstanceState);
    }

    /** onInflate. */
    public void a(final Context context, final AttributeSet attrs, final Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = l();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** onCreateView. */
    public View a(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(Z());
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        p();
    }

    /** onStart. */
    public void p() {
        super.onStart();
    }

    @Override
    public void onStop() {
        q();
    }

    /** onStop. */
    public void q() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        e(outState);
    }

    /** onSaveInstanceState. */
    public void e(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /** getContext(). */
    public Context h() {
        return getContext();
    }

    /** getActivity(). */
    public Activity i() {
        return getActivity();
    }

    /** getResources(). */
    public Resources j() {
        return getResources();
    }
}
