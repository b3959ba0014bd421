package com.valdedor.avarihotels.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextView;
import com.valdedor.avarihotels.Widget.CustomTextViewBody;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that binds the annotated views once the view exists, then runs initcomponents.
 */
public final class ConfirmBookingFragment_ extends ConfirmBookingFragment implements HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier while init_ registers the listener, then restores the
        // previous one, so registration goes only to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null before the view is created or if inflation failed, so onViewChanged would bind
     * null fields.
     */
    public View findViewById(int id) {
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent returns null, so the layout is always inflated here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_booking_confirmation, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged only after the view exists, so the lookups find the inflated
        // widgets.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ConfirmBookingFragment_ .FragmentBuilder_ builder() {
        return new ConfirmBookingFragment_ .FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        btn_confirmbooking = ((Button) hasViews.findViewById(R.id.btn_confirmbooking));
        header = ((RelativeLayout) hasViews.findViewById(R.id.header));
        tvadult = ((CustomTextViewBody) hasViews.findViewById(R.id.tvadult));
        tvhotel = ((CustomTextViewBody) hasViews.findViewById(R.id.tvhotel));
        relative2 = ((RelativeLayout) hasViews.findViewById(R.id.relative2));
        img_logo = ((ImageView) hasViews.findViewById(R.id.img_logo));
        tv_noofroom = ((CustomTextViewBody) hasViews.findViewById(R.id.tv_noofroom));
        checkin = ((CustomTextViewBody) hasViews.findViewById(R.id.checkin));
        ettitle = ((EditText) hasViews.findViewById(R.id.ettitle));
        etemail = ((EditText) hasViews.findViewById(R.id.etemail));
        et_firstname = ((EditText) hasViews.findViewById(R.id.et_firstname));
        personal_information = ((CustomTextView) hasViews.findViewById(R.id.personal_information));
        tvchild = ((CustomTextViewBody) hasViews.findViewById(R.id.tvchild));
        tvcheckout = ((CustomTextViewBody) hasViews.findViewById(R.id.tvcheckout));
        etmobile = ((EditText) hasViews.findViewById(R.id.etmobile));
        etlastname = ((EditText) hasViews.findViewById(R.id.etlastname));
        etcity = ((EditText) hasViews.findViewById(R.id.etcity));
        tvheader_name = ((CustomTextViewTimes) hasViews.findViewById(R.id.tvheader_name));
        // Runs only after every field is assigned, because initcomponents uses them right away.
        initcomponents();
    }

    public static class FragmentBuilder_ {

        private Bundle args_;

        private FragmentBuilder_() {
            args_ = new Bundle();
        }

        /**
         * The arguments bundle is always empty here; callers have to set arguments afterwards for
         * the booking fields to show.
         */
        public ConfirmBookingFragment build() {
            ConfirmBookingFragment_ fragment_ = new ConfirmBookingFragment_();
            fragment_.setArguments(args_);
            return fragment_;
        }

    }

}
