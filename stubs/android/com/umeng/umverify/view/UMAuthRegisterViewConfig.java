package com.umeng.umverify.view;

import android.view.View;

import com.umeng.umverify.listener.UMCustomInterface;

/**
 * Stand-in for the Umeng one-key login extra view entry (a carrier sign-in service that can't be
 * had here): an app view to place on the sign-in page, where, and what a tap on it does.
 */
public class UMAuthRegisterViewConfig {

    /** Where on the sign-in page the view goes. */
    public static final class RootViewId {
        /** The body of the page, below the title bar. */
        public static final int ROOT_VIEW_ID_BODY = 0;

        private RootViewId() {
        }
    }

    private View view;
    private int rootViewId = RootViewId.ROOT_VIEW_ID_BODY;
    private UMCustomInterface customInterface;

    public View getView() {
        return view;
    }

    public int getRootViewId() {
        return rootViewId;
    }

    public UMCustomInterface getCustomInterface() {
        return customInterface;
    }

    /** Builds a {@link UMAuthRegisterViewConfig}. */
    public static class Builder {
        private final UMAuthRegisterViewConfig c = new UMAuthRegisterViewConfig();

        public Builder setView(View view) {
            c.view = view;
            return this;
        }

        /** One of the {@link RootViewId} values. */
        public Builder setRootViewId(int rootViewId) {
            c.rootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(UMCustomInterface customInterface) {
            c.customInterface = customInterface;
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return c;
        }
    }
}
