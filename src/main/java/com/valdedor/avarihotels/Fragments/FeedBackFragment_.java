package com.valdedor.avarihotels.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedBackFragment_ extends FeedBackFragment implements HasViews, OnViewChangedListener {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_, so the registration there goes to this
        // instance's notifier, and the previous one is restored afterward.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null until onCreateView has stored the content view, and the lookup is scoped to
     * this fragment's layout.
     */
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The superclass returns null, so the fragment layout is always inflated here, without
        // attaching it to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_feedback, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding fields and calling initcomponent only after the view exists ensures getView and
        // every looked-up view are available.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Every field must be assigned before initcomponent runs, because it uses them without null
     * checks.
     */
    public void onViewChanged(HasViews hasViews) {
        linear_ambience = ((LinearLayout) hasViews.findViewById(R.id.linear_ambience));
        btn_confirmbooking = ((Button) hasViews.findViewById(R.id.btn_confirmbooking));
        etnum = ((EditText) hasViews.findViewById(R.id.etnum));
        ethotelroom = ((Spinner) hasViews.findViewById(R.id.ethotelroom));
        rating_food = ((RatingBar) hasViews.findViewById(R.id.rating_food));
        img_logo = ((ImageView) hasViews.findViewById(R.id.img_logo));
        img_logo2 = ((ImageView) hasViews.findViewById(R.id.img_logo2));
        etroom = ((EditText) hasViews.findViewById(R.id.etroom));
        rating_roomservice = ((RatingBar) hasViews.findViewById(R.id.rating_roomservice));
        etcomment = ((EditText) hasViews.findViewById(R.id.etcomment));
        linear_comfort = ((LinearLayout) hasViews.findViewById(R.id.linear_comfort));
        linear_date = ((LinearLayout) hasViews.findViewById(R.id.linear_date));
        header = ((RelativeLayout) hasViews.findViewById(R.id.header));
        relative2 = ((RelativeLayout) hasViews.findViewById(R.id.relative2));
        rating_comfort = ((RatingBar) hasViews.findViewById(R.id.rating_comfort));
        btn_todate = ((Button) hasViews.findViewById(R.id.btn_todate));
        etname = ((EditText) hasViews.findViewById(R.id.etname));
        etemail = ((EditText) hasViews.findViewById(R.id.etemail));
        btn_social = ((Button) hasViews.findViewById(R.id.btn_social));
        ethotelname = ((Spinner) hasViews.findViewById(R.id.ethotelname));
        btn_staytime = ((Button) hasViews.findViewById(R.id.btn_staytime));
        linear_food = ((LinearLayout) hasViews.findViewById(R.id.linear_food));
        linear_room = ((LinearLayout) hasViews.findViewById(R.id.linear_room));
        tvheader_name = ((CustomTextViewTimes) hasViews.findViewById(R.id.tvheader_name));
        rating_ambience = ((RatingBar) hasViews.findViewById(R.id.rating_ambience));
        etfacility = ((TextView) hasViews.findViewById(R.id.etfacility));
        btn_fromdate = ((Button) hasViews.findViewById(R.id.btn_fromdate));
        initcomponent();
    }

    public static class FragmentBuilder_ {

        private Bundle args_;

        private FragmentBuilder_() {
            args_ = new Bundle();
        }

        /**
         * The argument bundle is empty; the fragment reads no arguments.
         */
        public FeedBackFragment build() {
            FeedBackFragment_ fragment_ = new FeedBackFragment_();
            fragment_.setArguments(args_);
            return fragment_;
        }
    }
}
