/*
 * Shows a title, a subtitle and a background image given as resource ids, plus an optional button.
 * newInstance puts these values in the argument bundle, onAttach copies them into fields and
 * onCreateView applies them. The button records first start in SysPreferences, opens HomeActivity
 * and finishes the hosting activity.
 */
package com.veldatia.sleep.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.veldatia.sleep.HomeActivity;
import com.veldatia.sleep.R;
import com.veldatia.sleep.utils.SysPreferences;
import com.veldatia.sleep.utils.SysUtils;

public class WelcomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Argument bundle keys, written by newInstance and read in onAttach.
     */
    public static final String KEY_TITLE_ID = "key_title_id";

    public static final String KEY_SUBTITLE_ID = "key_subtitle_id";

    public static final String KEY_RESOURCE_ID = "key_resource_id";

    public static final String KEY_IS_SHOW_GO = "key_is_show_go";


    private int mTitleId;

    private int mSubTitleId;

    private int mResId;

    private boolean isShowGo;

    private Button btGoto;
    private View viewContent;
    private TextView tvTitle;
    private TextView tvSubTitle;

    /**
     * Values go in the arguments rather than fields, so they survive when the system recreates the
     * fragment.
     */
    public static WelcomeFragment newInstance(int titleId, int subTitleId, int resId, boolean isShowGo) {
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TITLE_ID, titleId);
        bundle.putInt(KEY_SUBTITLE_ID, subTitleId);
        bundle.putInt(KEY_RESOURCE_ID, resId);
        bundle.putBoolean(KEY_IS_SHOW_GO, isShowGo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Without arguments every field keeps its default of 0 or false: the layout's texts and
        // background stay as they are and the button is hidden.
        if (bundle != null) {
            mTitleId = bundle.getInt(KEY_TITLE_ID);
            mSubTitleId = bundle.getInt(KEY_SUBTITLE_ID);
            mResId = bundle.getInt(KEY_RESOURCE_ID);
            isShowGo = bundle.getBoolean(KEY_IS_SHOW_GO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, null);
        viewContent = view.findViewById(R.id.viewContent);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvSubTitle = (TextView) view.findViewById(R.id.tvSubTitle);
        // 0 means no resource was given, so the layout's own text is kept; the same rule applies
        // to the subtitle and background below.
        if (mTitleId != 0) {
            tvTitle.setText(mTitleId);
        }
        if (mSubTitleId != 0) {
            tvSubTitle.setText(mSubTitleId);
        }
        btGoto = (Button) view.findViewById(R.id.btGoto);
        btGoto.setOnClickListener(this);
        if (mResId != 0) {
            viewContent.setBackgroundResource(mResId);
        }
        // The listener is attached even when the button is hidden; GONE simply keeps it from being
        // shown or tapped.
        btGoto.setVisibility(isShowGo ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Records first start before leaving, so the flag is saved before HomeActivity opens.
        SysPreferences.setIsFirstStart();
        SysUtils.comeOnBaby(getActivity(), HomeActivity.class);
        // Finishing the host activity means back from HomeActivity does not return to this page.
        getActivity().finish();
    }
}
