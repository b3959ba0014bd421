/*
 * Fills a contact screen for one of several hotels and wires its email, call and social buttons.
 * AndroidAnnotations injects the @ViewById views from fragment_contact and runs initcomponents
 * once they exist; onStart runs it again, so each start resizes the views and reloads the texts.
 * initcomponents sizes views through CommonObjects, then setdata picks the hotel from the first
 * true boolean in the arguments Bundle and sets the texts, the logo (via changelogo) and the
 * mailto and telephone fields. onClick later reads those two fields to build email and dial
 * intents, and reads the arguments again to pass the hotel flag on to an account screen.
 */
package com.valdedor.avarihotels.Fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.helper.Helper;
import com.valdedor.avarihotels.util.CommonObjects;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_contact)
public class ContactUsFragment extends Fragment implements View.OnClickListener {
    @ViewById
    RelativeLayout header, relative_top;
    @ViewById
    RelativeLayout relative2;
    @ViewById
    TextView hotel_name, hotel_location, hotel_uan, hotel_email, hotel_fax,
            hotel_heading, hotel_gen;
    @ViewById
    LinearLayout linear_dining;
    @ViewById
    Button btn_email, btn_call, btn_social;
    @ViewById
    ImageView img_logo, img_logo2;
    @ViewById
    TextView tvheader_name;
    /**
     * Root view, taken from getView() in initcomponents once the views exist.
     */
    View view;

    /**
     * These params are built fresh on each initcomponents call; the views hold the same objects,
     * so addRule calls made after setLayoutParams still apply.
     */
    LinearLayout.LayoutParams params, params2;
    RelativeLayout.LayoutParams params3, params4, params5,
            param_social;
    RelativeLayout.LayoutParams params_image, params_text;
    /**
     * Address and number for the shown hotel, written by setdata and read by onClick; they stay
     * null until some branch of setdata matches.
     */
    String mailto, telephone;

    /**
     * Inline HTML for a full-width red bar 2px high.
     */
    String line = "<div style='background-color: red;" +
            "width: 100%;" +
            "height: 2px;'></div>";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return null;
    }

    /**
     * Sizes are computed through CommonObjects, passing a width figure against 600 or a height
     * figure against 976; listeners are attached afterwards and setdata fills the content last.
     */
    @AfterViews
    public void initcomponents() {
        view = getView();
        // The header spans CommonObjects.Width, and its height comes from 150 against 976.
        params = new LinearLayout.LayoutParams(
                CommonObjects.Width,
                CommonObjects.getPercOnHeight(150.0f, 976.0f));
        header.setLayoutParams(params);
        param_social = new RelativeLayout.LayoutParams(
                CommonObjects.getPercOnWidth(130.0f, 600.0f),
                CommonObjects.getPercOnHeight(40.0f, 976.0f));
        // The social button sits on the parent's right edge with fixed 10px top and right margins;
        // these params are applied to btn_social further down.
        param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param_social.setMargins(0, 10, 10, 0);

        params2 = new LinearLayout.LayoutParams(
                CommonObjects.Width,
                CommonObjects.getPercOnHeight(80.0f, 976.0f));
        relative_top.setLayoutParams(params2);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
                CommonObjects.getPercOnWidth(200.0f, 600.0f),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        btn_email.setLayoutParams(params3);
        // This rule is added after setLayoutParams and still takes effect, because btn_email holds
        // this same params object and RelativeLayout reads the rules when it next measures.
        params3.addRule(RelativeLayout.ALIGN_LEFT, R.id.view1);
        params3.setMargins(5, 5, 5, 5);
        params3.addRule(RelativeLayout.CENTER_VERTICAL);
        params4 = new RelativeLayout.LayoutParams(
                CommonObjects.getPercOnWidth(200.0f, 600.0f),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        btn_call.setLayoutParams(params4);
        // btn_call mirrors btn_email: both get the width from 200 against 600, one aligned to
        // view1's left edge and the other to its right, both centred vertically.
        params4.addRule(RelativeLayout.ALIGN_RIGHT, R.id.view1);
        params4.setMargins(5, 5, 5, 5);
        params4.addRule(RelativeLayout.CENTER_VERTICAL);

        // Small header logo, inset from the left by a width derived from 10 against 600.
        params_image = new RelativeLayout.LayoutParams(
                CommonObjects.getPercOnWidth(75.0f, 600.0f),
                CommonObjects.getPercOnHeight(60.0f, 976.0f));
        params_image.addRule(RelativeLayout.CENTER_VERTICAL);
        params_image.setMargins(
                CommonObjects.getPercOnWidth(10.0f, 600.0f), 0, 0, 0);
        img_logo2.setLayoutParams(params_image);

        params_text = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The header title is placed to the right of img_logo2, so img_logo2 must keep that id in
        // the layout.
        params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
        params_text.addRule(RelativeLayout.CENTER_VERTICAL);
        tvheader_name.setLayoutParams(params_text);

        // The fragment itself handles all three buttons; onClick tells them apart by view id.
        btn_email.setOnClickListener(this);
        btn_call.setOnClickListener(this);
        btn_social.setOnClickListener(this);
        btn_social.setLayoutParams(param_social);
        // The header title is fixed; hotel_heading, set in setdata, carries the per-hotel heading.
        tvheader_name.setText("Contact Us");
        // setdata runs after all sizing and needs getArguments() to be non-null, or it throws
        // NullPointerException.
        setdata();
    }

    /**
     * Branches test the argument flags in a fixed order: dubai, lahore, beach, barsha, xpress,
     * avenueexpress, towers, karachi, agakhan. Only the first true flag is used, and a key missing
     * from the Bundle reads as false. When none is true, the views keep what they showed before
     * and mailto and telephone keep their earlier values. Example: a Bundle with both lahore and
     * towers true shows Lahore.
     */
    public void setdata() {
        if (getArguments().getBoolean("dubai")) {
            hotel_heading.setText("Contact US");
            hotel_name.setText("Avari Dubai Hotel");
            hotel_location
                    .setText("Location: PO Box: 00000,Dubai, UAE  ");
            hotel_uan.setText("UAN: +971-4-000 0001");
            hotel_email.setText("EMAIL: reservations@dubai-hotel.example");
            hotel_fax.setText("FAX: +971-4-000 0002");
            // Html.fromHtml turns <B> into bold spans and <br> into line breaks, so the contact
            // list renders on several lines inside one TextView.
            hotel_gen
                    .setText(Html
                            .fromHtml(
                                    "<B>General Manager</B>" + "  " +
                                            ": gm@dubai-hotel.example"
                                            +
                                            "<br><B>Hotel Room Reservation</B>" +
                                            " : reservations@dubai-hotel.example"
                                            +
                                            "<br><B>Sales Department</B> : sales@dubai-hotel.example"
                                            +
                                            "<br><B>Wellness and Leisure</B> " +
                                            ": sales.lahore@hotels.example"
                                            +
                                            "<br><B>Human Resources</B>" +
                                            " : hr@dubai-hotel.example"
                                            +
                                            "<br><B>Comments & Suggestions</B>: feedback@dubai-hotel.example"));
            // changelogo both resizes img_logo and sets the chosen drawable as its background.
            changelogo(getResources().getDrawable(R.drawable.logo_dubai));
            // These two values drive the email and call buttons and are separate from the
            // displayed strings; for Dubai the call button dials +971-4-000 0001, while hotel_uan
            // shows the same number after a UAN: prefix.
            mailto = "reservations@dubai-hotel.example";
            telephone = "+971-4-000 0001";

        } else if (getArguments().getBoolean("lahore")) {
            hotel_gen
                    .setText(Html
                            .fromHtml(
                                    "<B>General Manager</B>" + " : " +
                                            "gm.lahore@hotels.example" +
                                            "<br><B>Hotel Room Reservation</B> :"
                                            +
                                            "<br><B>Director of Sales</B> : "
                                            +
                                            "sales.lahore@hotels.example" +
                                            "<br><B>Comments & Suggestions</B> : "
                                            +
                                            "reservations.lahore@hotels.example" +
                                            "<br><B>Director of Food and Beverage</B> : fnb.lahore@hotels.example"
                                            +
                                            "<br><B>Director Human Resources</B> : hr.lahore@hotels.example"));
            hotel_heading.setText("Contact US");
            hotel_name.setText("Avari Lahore");
            hotel_location
                    .setText("Location: 1 Example Road,Lahore 00000, Pakistan ");
            hotel_uan.setText("UAN: (92-42) 0-0000001");
            hotel_email.setText("EMAIL: lahore@hotels.example");
            hotel_fax.setText("FAX: (92-42) 0-0000002");
            changelogo(getResources().getDrawable(R.drawable.logo_lahore));

            mailto = "reservations.lahore@hotels.example";
            telephone = "(92-42) 0-0000001";
        } else if (getArguments().getBoolean("beach")) {
            hotel_heading.setText("Contact US");
            hotel_name.setText("Beach Luxury Hotel");
            hotel_location
                    .setText("Location: 2 Example Road,Karachi, Pakistan ");
            hotel_uan.setText("UAN: 111-000-000");
            hotel_email.setText("EMAIL:beach@hotels.example");
            hotel_fax.setText("FAX: +92-21-0000-0001");
            changelogo(getResources().getDrawable(R.drawable.logo_beach_luxury));
            mailto = "beach@hotels.example";
            telephone = "+92-21-0000-0002";
        } else if (getArguments().getBoolean("barsha")) {
            hotel_gen
                    .setText(Html
                            .fromHtml(
                                    "<B>General Manager</B>" + " : " +
                                            " gm@dubai-hotel.example"
                                            +
                                            "<br><B>Sales Department</B> : sales@dubai-hotel.example"
                                            +
                                            "<br><B>Wellness and Leisure</B> : " +
                                            " barsha@hotels.example"
                                            +
                                            "<br><B>Comments & Suggestions</B>" +
                                            " : feedback@dubai-hotel.example"
                                            +
                                            "<br><B>Human Resources</B> : hr@dubai-hotel.example"));
            hotel_heading.setText("Contact US");
            hotel_name.setText("Al-Barsha");
            hotel_location.setText("Location: PO Box: 00000 Dubai ");
            hotel_uan.setText("UAN: +971-4-000 0003");
            hotel_email.setText("EMAIL: lahore@hotels.example");
            hotel_fax.setText("FAX: +971-4-000 0004");
            changelogo(getResources().getDrawable(R.drawable.logo_albarsha));
            mailto = "reservations@dubai-hotel.example";
            telephone = "+971-4-000 0003";
        }

        else if (getArguments().getBoolean("xpress")) {
            // The xpress and agakhan branches use the same logo_avari_xpress drawable.
            changelogo(getResources()
                    .getDrawable(R.drawable.logo_avari_xpress));
            hotel_gen
                    .setText(Html
                            .fromHtml(
                                    "<B>General Manager</B> :<br>" +
                                            "Mr. John Doe<br>" +
                                            "<B>Central Reservations</B><br>" +
                                            "<B>Email</B>: " +
                                            "  express.isb@hotels.example<br>" +
                                            "<B>Tel</B> :" +
                                            "  +92-51-1000001"));
            hotel_heading.setText("Contact US");
            hotel_name.setText("Avari Xpress - School Road");
            hotel_location
                    .setText("Location: 3 Example Street,Islamabad - Pakistan ");
            hotel_uan.setText("UAN: (92 51) 100 0002");
            hotel_email
                    .setText("EMAIL: express.isb@hotels.example");
            hotel_fax.setText("FAX: (92 51) 100 0003");
            mailto = "express.isb@hotels.example";
            telephone = "(92 51) 100 0002";
        }

        else if (getArguments().getBoolean("avenueexpress")) {
            mailto = "express.isb@hotels.example";
            telephone = "+92-51-1000001";
            hotel_heading.setText("Contact US");
            hotel_name.setText("Avari Xpress - 7th Avenue");
            hotel_location
                    .setText("Location:4 Example Street,Islamabad - Pakistan ");
            hotel_uan.setText("UAN: (92 51) 100 0004");
            hotel_email.setText("EMAIL:express.isb@hotels.example");
            hotel_fax.setText("FAX: +92-51-1000001");
        } else if (getArguments().getBoolean("towers")) {
            hotel_gen
                    .setText(Html
                            .fromHtml(
                                    "<B>General manager</B>" +
                                            " :  gm.karachi@hotels.example" +
                                            "<br><B>Room reservation</B> : reservations.towers@hotels.example"
                                            +
                                            "<br><B>Meetings & Events</B> :" +
                                            "  events.towers@hotels.example" +
                                            "<br><B>Food and Beverage</B> : fnb.towers@hotels.example"
                                            +
                                            "<br><B>Wellness and Leisure</B> : leisure.towers@hotels.example"
                                            +
                                            "<br><B>Avari Gold</B> : loyalty@hotels.example" +
                                            "<br><B>Comments & Suggestions</B>" +
                                            " : feedback.towers@hotels.example"));
            changelogo(getResources()
                    .getDrawable(R.drawable.logo_avarikarachi));
            hotel_heading.setText("Contact US");
            hotel_name.setText("Avari Towers");
            hotel_location
                    .setText("Avari Towers,5 Example Road,Karachi 00000, ");
            hotel_uan.setText("UAN: +92-21-111-000000");
            hotel_email.setText("EMAIL:towers@hotels.example");
            hotel_fax.setText("FAX: +92-21-0000 0003");
            mailto = "reservations.towers@hotels.example";
            telephone = "+92-21-111-000000";
        } else if (getArguments().getBoolean("karachi")) {
            hotel_gen
                    .setText(Html
                            .fromHtml(
                                    "<B>General manager</B> :" +
                                            "  gm.karachi@hotels.example" +
                                            "<br><B>Room reservation</B> : reservations.towers@hotels.example"
                                            +
                                            "<br><B>Meetings & Events</B> :" +
                                            "  events.towers@hotels.example" +
                                            "<br><B>Food and Beverage</B> : fnb.towers@hotels.example"
                                            +
                                            "<br><B>Wellness and Leisure</B> : leisure.towers@hotels.example"
                                            +
                                            "<br><B>Avari Gold</B> : loyalty@hotels.example" +
                                            "<br><B>Comments & Suggestions</B> : feedback.towers@hotels.example"));
            hotel_heading.setText("Contact US");
            hotel_name.setText("Avari Towers");
            hotel_location
                    .setText("Avari Towers,5 Example Road,Karachi 00000, ");
            hotel_uan.setText("UAN: +92-21-111-000000");
            hotel_email.setText("EMAIL:towers@hotels.example");
            hotel_fax.setText("FAX: +92-21-0000 0003");
            mailto = "reservations.towers@hotels.example";

            changelogo(getResources()
                    .getDrawable(R.drawable.logo_avarikarachi));
            mailto = "reservations.towers@hotels.example";
            telephone = "+92-21-111-000000";
        } else if (getArguments().getBoolean("agakhan")) {
            changelogo(getResources()
                    .getDrawable(R.drawable.logo_avari_xpress));
            hotel_gen.setText(Html
                    .fromHtml("<B>General Manager</B> :<br>" +
                            "Jane Roe<br>" +
                            "<B>Central Reservations</B><br>" +
                            "<B>Email</B>: " +
                            "  gm.express2@hotels.example<br>" +
                            "<B>Tel</B> :" +
                            "  +92-51-1000005"));
            hotel_heading.setText("Contact US");
            hotel_name.setText("Avari Xpress 15 Aga Khan");
            hotel_location.setText("Location: 6 Example Road, " +
                    "Islamabad, Pakistan");
            hotel_uan.setText("UAN: +92 (0)51 1000005");
            hotel_email.setText("EMAIL: express2@hotels.example");
            hotel_fax.setText("FAX: +92 (0)51 1000006");
            mailto = "express2@hotels.example";
            telephone = "+92-51-1000005";
        }
    }

    /**
     * Sizes img_logo to a width from 200 against 600 and a height of CommonObjects.Height divided
     * by 2.485, then sets dr as its background. Example: a Height of 1000 gives (int)(1000 /
     * 2.485) = 402. Any exception, such as one from a null img_logo, is caught and dropped, and
     * the logo stays as it was.
     */
    public void changelogo(Drawable dr) {
        try {
            int H_out = (int) (CommonObjects.Height / 2.485);

            params5 = new RelativeLayout.LayoutParams(
                    CommonObjects.getPercOnWidth(200.0f, 600.0f),
                    H_out);

            img_logo.setLayoutParams(params5);
            // The logo is pinned to the right edge, below btn_social, with a bottom margin from 10
            // against 976.
            params5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params5.addRule(RelativeLayout.BELOW, R.id.btn_social);
            params5.setMargins(0, 0, 10, CommonObjects.getPercOnHeight(10.0f, 976.0f));
            // setBackground exists only from API 16 (JELLY_BEAN); older devices use
            // setBackgroundDrawable, which sets the background the same way.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                img_logo
                        .setBackgroundDrawable(dr);
            } else {
                img_logo
                        .setBackground(dr);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Dispatches on the clicked view's id; the email and call cases use whatever mailto and
     * telephone setdata last stored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_email:
                // Uri.fromParts builds a mailto: URI from the address, and ACTION_SENDTO with that
                // scheme offers only apps that handle mailto; the subject is prefilled.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri
                        .fromParts("mailto", mailto, null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Query/Feedback");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
                break;
            case R.id.btn_call:
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
                // call permission is needed. Example: telephone "+971-4-000 0001" gives the data
                // tel:+971-4-000 0001.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + telephone));
                startActivity(callIntent);
                break;
            case R.id.btn_social:
                Bundle b = new Bundle();
                // agakhan only gets an alert; any other flag, or none, opens the account screen.
                if (getArguments().getBoolean("agakhan")) {
                    Helper.showAlert(getActivity(), "Not Available");
                } else {
                    // The flag copied into the new Bundle is the first true one in the order
                    // towers, beach, dubai, barsha, avenueexpress, lahore, xpress; karachi is not
                    // in this list, so a karachi screen passes an empty Bundle.
                    if (getArguments().getBoolean("towers")) {
                        b.putBoolean("towers", true);
                    } else if (getArguments().getBoolean("beach")) {
                        b.putBoolean("beach", true);
                    } else if (getArguments().getBoolean("dubai")) {
                        b.putBoolean("dubai", true);
                    } else if (getArguments().getBoolean("barsha")) {
                        b.putBoolean("barsha", true);
                    } else if (getArguments().getBoolean("avenueexpress")) {
                        b.putBoolean("avenueexpress", true);
                    } else if (getArguments().getBoolean("lahore")) {
                        b.putBoolean("lahore", true);
                    } else if (getArguments().getBoolean("xpress")) {
                        b.putBoolean("xpress", true);
                    }
                    // The underscore subclass is the AndroidAnnotations-generated class, so the
                    // account screen gets its generated setup. The cast below requires the parent
                    // fragment to be a BaseContainerFragment; otherwise the click throws
                    // ClassCastException.
                    AccountFragment frag = new AccountFragment_();
                    frag.setArguments(b);
                    ((BaseContainerFragment) getParentFragment())
                            .replaceFragment(frag, true, "absar");
                }
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        initcomponents();
    }
}
