/*
 * Shows a registration form whose views AndroidAnnotations injects, sizes its header, logo, fields
 * and buttons in initcompnents, and sends the filled form to a server. Tapping the register button
 * runs validatefields, checks the connection through Helper, shows a loader and calls
 * RegisterUser. Its callback dismisses the loader, reports the outcome and clears the form on
 * success. The other button swaps in an account fragment through the parent container, and the
 * back key returns to a tab through MainActivity. initcompnents must run only after view
 * injection, since it dereferences every @ViewById field.
 */
package com.valdedor.avarihotels.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valdedor.avarihotels.MainActivity;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.helper.AsyncInterface;
import com.valdedor.avarihotels.helper.AsyncTask;
import com.valdedor.avarihotels.helper.Constants;
import com.valdedor.avarihotels.helper.Helper;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

@EFragment(R.layout.fragment_register)
public class RegisterFragment extends Fragment implements View.OnClickListener {

    Context context = getActivity();
    LinearLayout.LayoutParams params;
    RelativeLayout.LayoutParams params2, params_image, params_text, param_social;
    LinearLayout.LayoutParams params_edit, params_address, register;

    FragmentActivity activity;
    View view;

    @ViewById
    ImageView img_logo, img_logo2;
    @ViewById
    CustomTextViewTimes tvheader_name;
    @ViewById
    RelativeLayout header;

    @ViewById
    RelativeLayout relative2;
    @ViewById
    Button btn_register, btn_social;
    @ViewById
    EditText etname, etaddress, etemail, etnumber, et_country;


    /**
     * Runs once the injected views exist; nearly every size and margin below comes from the
     * CommonObjects helpers rather than from the XML layout.
     */
    @AfterViews
    public void initcompnents() {

        view = getView();

        //  header params
        params = new LinearLayout.LayoutParams(CommonObjects.Width, CommonObjects.getPercOnHeight(120, 1184));
        header.setLayoutParams(params);

        //  logo params
        params2 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(200, 600), CommonObjects.getPercOnHeight(80, 976));
        img_logo.setLayoutParams(params2);
        // The rule and margin are added after the params were set on img_logo, but the view holds
        // this same object, so they still apply when it is next laid out.
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params2.setMargins(0, 0, 10, 0);

        //  header Text
        tvheader_name.setText("Register");
        activity = getActivity();

        // The root view must be focusable and hold focus, or the key listener below would not
        // receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Returning true consumes the back key, so the activity's default back handling
                // does not run and the user goes to tab_1 instead.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    MainActivity.change("tab_1");
                    return true;
                }
                return false;
            }
        });

        // social media button
        param_social = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(145, 600), CommonObjects.getPercOnHeight(55, 976));
        param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param_social.setMargins(0, CommonObjects.getPercOnHeight(5, 976), CommonObjects.getPercOnWidth(5, 600), 0);
        btn_social.setLayoutParams(param_social);


        // header image params
        params_image = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(75, 600), CommonObjects.getPercOnHeight(60, 976));
        params_image.addRule(RelativeLayout.CENTER_VERTICAL);
        params_image.setMargins(CommonObjects.getPercOnWidth(10, 600), 0, 0, 0);
        img_logo2.setLayoutParams(params_image);

        //   header text params
        params_text = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params_text.addRule(RelativeLayout.RIGHT_OF, R.id.img_logo2);
        params_text.addRule(RelativeLayout.CENTER_VERTICAL);
        tvheader_name.setLayoutParams(params_text);

        // One LayoutParams object is shared by several fields, so any later change to params_edit
        // resizes all of them at once.
        params_edit = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonObjects.getPercOnHeight(60, 976));
        params_edit.gravity = Gravity.CENTER_HORIZONTAL;
        params_edit.setMargins(0, CommonObjects.getPercOnHeight(10, 976), 0, 0);

        etname.setLayoutParams(params_edit);
        etemail.setLayoutParams(params_edit);
        etnumber.setLayoutParams(params_edit);
        et_country.setLayoutParams(params_edit);
        et_country.setLayoutParams(params_edit);

        // The address field gets its own params with a larger height argument, 100 against 60 for
        // the single-line fields.
        params_address = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonObjects.getPercOnHeight(100, 976));
        params_address.setMargins(0, CommonObjects.getPercOnHeight(10, 976), 0, 0);
        params_address.gravity = Gravity.CENTER_HORIZONTAL;
        params_address.gravity = Gravity.TOP;
        params_address.gravity = Gravity.LEFT;
        etaddress.setLayoutParams(params_address);

        //   Register button
        register = new LinearLayout.LayoutParams(
                CommonObjects.getPercOnWidth(250, 600), CommonObjects.getPercOnHeight(60, 976));
        register.gravity = Gravity.CENTER_HORIZONTAL;
        register.setMargins(0, CommonObjects.getPercOnHeight(20, 976), 0,
                CommonObjects.getPercOnHeight(20, 976));
        btn_register.setLayoutParams(register);
        btn_social.setLayoutParams(param_social);

        // Both buttons share this fragment as listener, and onClick tells them apart by view id.
        btn_register.setOnClickListener(this);
        btn_social.setOnClickListener(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_register:
                // The loader appears only after validation and the connection check both pass, and
                // only RegisterUser's callback dismisses it, so every path that shows it must
                // reach that callback.
                if (validatefields()) {
                    if (Helper.connection(getActivity())) {
                        Helper.showLoder(getActivity(), "Please Wait");
                        RegisterUser();
                    }
                }
                break;

            case R.id.btn_social:

                // The account screen receives international set to true in its arguments;
                // getParentFragment must be a BaseContainerFragment or the cast throws
                // ClassCastException.
                Bundle data = new Bundle();
                data.putBoolean("international", true);
                AccountFragment account = new AccountFragment_();
                account.setArguments(data);
                ((BaseContainerFragment) getParentFragment()).replaceFragment(account, true, "");

                break;

            default:
                break;
        }

    }

    /**
     * Empties all five inputs; it is called only after a successful registration, so a failed
     * attempt keeps what the user typed.
     */
    public void cleardata() {
        etname.setText("");
        etemail.setText("");
        etaddress.setText("");
        etnumber.setText("");
        et_country.setText("");
    }

    /**
     * The checks run in form order and stop at the first failure, so at most one problem is
     * reported per tap.
     */
    public boolean validatefields() {
        Boolean process = true;

        // Example: a blank name together with a blank number gives only the name alert and false;
        // the number alert comes on the next tap, once the name is filled. The email branch is the
        // only one that leaves the keyboard open.
        if (StringUtils.isBlank(etname.getText().toString())) {
            Helper.showAlert(getActivity(), "Please Enter Name");
            Helper.hideKeyboard(getActivity(), etname);
            process = false;
        } else if (Helper.isValidEmail(etemail.getText().toString(), getActivity()) == false) {
            Helper.showAlert(getActivity(), "Please Enter Valid Email");
            process = false;

        } else if (StringUtils.isBlank(etnumber.getText().toString())) {
            Helper.showAlert(getActivity(), "Please Enter Number");
            Helper.hideKeyboard(getActivity(), etnumber);
            process = false;
        } else if (StringUtils.isBlank(et_country.getText().toString())) {
            Helper.showAlert(getActivity(), "Please Enter Country");
            Helper.hideKeyboard(getActivity(), et_country);
            process = false;
        } else if (StringUtils.isBlank(etaddress.getText().toString())) {
            Helper.showAlert(getActivity(), "Please Enter Address");
            Helper.hideKeyboard(getActivity(), etaddress);
            process = false;
        }

        return process;
    }

    /**
     * Reads the five fields at call time and posts them as name/value pairs; it assumes
     * validatefields already returned true and the loader is showing.
     */
    public void RegisterUser() {


        ArrayList<NameValuePair> params = new ArrayList<>();

        params.add(new BasicNameValuePair("name", etname.getText().toString()));
        params.add(new BasicNameValuePair("email", etemail.getText().toString()));
        params.add(new BasicNameValuePair("address", etaddress.getText().toString()));
        params.add(new BasicNameValuePair("number", etnumber.getText().toString()));
        params.add(new BasicNameValuePair("country", et_country.getText().toString()));

        // The request goes to the addUsers path under Constants.BASE_URL through the project's
        // AsyncTask, tagged Constants.REG, and the result comes back in getDataFromThread.
        new AsyncTask(Constants.REG, getActivity(), Constants.BASE_URL + "/register/addUsers", params, new AsyncInterface() {

            @Override
            public void getDataFromThread(int code, String data) throws JSONException {

                // Every callback dismisses the loader. Only an answer whose status is ok shows the
                // success alert and clears the form; a failed request, an error page or a refusal
                // keeps it.
                Helper.dismissLoder();
                if (Helper.answeredOk(data)) {
                    Helper.showAlert(getActivity(), "User Sucessfully Register");
                    cleardata();
                } else {
                    Helper.showAlert(getActivity(), "User Not Registered, Please Try Again");
                }
            }
        }).execute();
    }

    /**
     * Only delegates to the superclass and adds no behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
    }


}
