/*
 * Shows one hotel's dining outlets. The fragment's boolean arguments pick the hotel, and setdata
 * fills the list, the image flipper, the logo and the mail address for it. The lifecycle sets the
 * order: onStart lays out the fixed views and wires the listeners, onResume rebuilds the data, and
 * onPause stops the flipper and resets its toggle so the next resume starts it again. Tapping a
 * row makes onItemClick match the row's name to a gallery and a text, and showDialog opens a
 * DiningDialog whose buttons send mail, open the contact screen or open the map. The items list,
 * the mailto address and the data bundle are fields shared by these steps.
 */
package com.valdedor.avarihotels.Fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.valdedor.avarihotels.Adapters.CityHotelsAdapter;
import com.valdedor.avarihotels.Bean.CityBean;
import com.valdedor.avarihotels.Dialog.DiningDialog;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.Widget.CustomTextViewTimes;
import com.valdedor.avarihotels.helper.Helper;
import com.valdedor.avarihotels.helper.ImageHelper;
import com.valdedor.avarihotels.util.CommonObjects;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_events)
public class EventsFragment extends Fragment implements AdapterView.OnItemClickListener {

	/**
	 * Each view field stays null until the generated subclass binds it, so none of them may be
	 * touched before initcompnents runs.
	 */
	@ViewById
	ListView lv_events;
	@ViewById
	Button btn_social;
	@ViewById
	ImageView img_logo,img_logo2;
	@ViewById
	RelativeLayout header,relative,relative2;
	@ViewById
	ViewFlipper flipper1;
	@ViewById
	CustomTextViewTimes title,description,tvheader_name;

	/**
	 * Bundle handed to the contact and map screens. showDialog adds the hotel flag to it and
	 * nothing clears it. Because the arguments do not change, it holds the same flag every time a
	 * dialog opens.
	 */
	Bundle data = new Bundle();

	/**
	 * Layout params built in initcompnents and used only there.
	 */
	LinearLayout.LayoutParams params;

	RelativeLayout.LayoutParams params_text,param_social;

	LinearLayout.LayoutParams params_flipper;

	RelativeLayout.LayoutParams params_image;
	/**
	 * Scratch reference. setdata points it at each new row before adding that row to items, so
	 * afterwards it holds the last row added.
	 */
	CityBean citybean;
	CityHotelsAdapter cityadapter;
	Context context;
	/**
	 * Recipient for the mail button in the dining dialog. setdata sets it for every hotel except
	 * agakhan, which leaves the earlier value, or null if none was set.
	 */
	String mailto;
	/**
	 * Image sets for the header flipper, one per hotel. setdata passes one of them to setflipper,
	 * and the karachi and towers branches share the tower set.
	 */
	int gallery_tower_Images[] = { R.drawable.tower_asia_live_, R.drawable.tower_dynasty1, R.drawable.tower_cinamon_cafe, R.drawable.tower_skybbq2, R.drawable.tower_fujiyama1 };
	int gallery_beach_Images[] = { R.drawable.beach_007_restaurant2, R.drawable.beach_casbah, R.drawable.beach_garden_terrcae_dining, R.drawable.beach_seafront_2 };
	int gallery_dubai_Images[] = { R.drawable.olive_tree_restaurant1, R.drawable.chingari };
	int gallery_lahore_Images[] = { R.drawable.lahore_kims1, R.drawable.lahore_la_patisserie, R.drawable.lahore_fujiyama, R.drawable.lahore_lakhnavi1, R.drawable.lahore_cinamon1, R.drawable.lahore_dynasty1 };
	/**
	 * Used by the xpress branch. The ava set below serves avenueexpress and the agakhan set serves
	 * agakhan.
	 */
	int dining_xpress_images[] = { R.drawable.xpress_dining1, R.drawable.xpress_dining2, R.drawable.xpress_dining3, R.drawable.xpress_dining4 };
    int gallery_ava_Images[]={R.drawable.ava_dining,R.drawable.ava_dining2	,R.drawable.ava_dining3};
    int gallery_agakhan_Images[]={R.drawable.dining_aghkhan_1,R.drawable.dining_aghkhan_2,R.drawable.dining_aghkhan_3};
    /**
     * Flipper toggle. 0 means the next setflipper call starts flipping and 1 means it stops;
     * onPause puts it back to 0.
     */
    int mFlipping = 0;

	/**
	 * Sizes the header, the social button, the flipper, the second logo and the title, then sets
	 * the row and button listeners. It runs after view binding and again from every onStart. Each
	 * step replaces a value rather than adding one, so a second run leaves the same state.
	 */
	@AfterViews
	public void initcompnents() {
		context = getActivity();
		// The header spans the full CommonObjects.Width and passes 150 against a 976 reference
		// height to getPercOnHeight. Every size in this class pairs a value with 600 for width or
		// 976 for height.
		params = new LinearLayout.LayoutParams(CommonObjects.Width,CommonObjects.getPercOnHeight(150F,976F));
		header.setLayoutParams(params);
		// The header text is fixed. The hotel shows only through the logo, the flipper and the
		// list that setdata sets.
		tvheader_name.setText("Dining");

		// Social button, sized 145 of 600 across and 55 of 976 down. It is pinned to the parent's
		// right edge with small top and right margins.
		param_social=new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(145F,600F),CommonObjects.getPercOnHeight(55F,976F));
		param_social.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		param_social.setMargins(0, CommonObjects.getPercOnHeight(5F,976F), CommonObjects.getPercOnWidth(5F,600F), 0);
		btn_social.setLayoutParams(param_social);

		// Flipper height is a quarter of the width, using integer division. A width of 1080 gives
		// 270, and so does a width of 1081.
		params_flipper = new LinearLayout.LayoutParams(CommonObjects.Width,CommonObjects.Width / 4);
		flipper1.setLayoutParams(params_flipper);
		// The second logo is centred vertically with a 10-of-600 left margin. The title is then
		// placed RIGHT_OF R.id.img_logo2, so that view must keep this id in the layout.
		params_image=new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(75F,600F),CommonObjects.getPercOnHeight(60F,976F));
		params_image.addRule(RelativeLayout.CENTER_VERTICAL);
		params_image.setMargins(CommonObjects.getPercOnWidth(10F, 600F), 0, 0, 0);
		img_logo2.setLayoutParams(params_image);
		params_text=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		params_text.addRule(RelativeLayout.RIGHT_OF,R.id.img_logo2);
		params_text.addRule(RelativeLayout.CENTER_VERTICAL);
		tvheader_name.setLayoutParams(params_text);
		// The fragment itself handles row taps, through onItemClick.
		lv_events.setOnItemClickListener(this);
		// Opens the account screen carrying the hotel flag. The flag is picked with the same order
		// of tests that showDialog uses.
		btn_social.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// A new local bundle that hides the field data, so this tap adds nothing to the
				// bundle the dialog buttons pass on.
				Bundle data=new Bundle();
                // "agakhan" is checked first and shows an alert instead of navigating. Other
                // hotels with no flag match still open the account screen with an empty bundle.
                // "karachi" maps to the "towers" flag, as in showDialog.
                if(getArguments().getBoolean("agakhan")){
                	Helper.showAlert(getActivity(), "Not Available");
                }else{
                
				if (getArguments().getBoolean("towers")) {
					data.putBoolean("towers", true);
				} else if (getArguments().getBoolean("beach")) {
					data.putBoolean("beach", true);
				} else if (getArguments().getBoolean("dubai")) {
					data.putBoolean("dubai", true);
				} else if (getArguments().getBoolean("barsha")) {
					data.putBoolean("barsha", true);
				} else if (getArguments().getBoolean("avenueexpress")) {
					data.putBoolean("avenueexpress", true);
				} else if (getArguments().getBoolean("lahore")) {
					data.putBoolean("lahore", true);
				} else if (getArguments().getBoolean("xpress")) {
					data.putBoolean("xpress", true);
				} else if (getArguments().getBoolean("karachi")) {
					data.putBoolean("towers", true);
				}
				// The generated AccountFragment_ subclass is created so its layout and views are
				// bound when it attaches.
				AccountFragment frag=new AccountFragment_();
				frag.setArguments(data);
				((BaseContainerFragment)getParentFragment()).replaceFragment(frag,true,"account");
                }
			}
		});
	}

	// the layout is inflated by the generated subclass
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}

	List<CityBean> items = new ArrayList<CityBean>();

	/**
	 * Rebuilds everything tied to the chosen hotel: the rows in items, the flipper images, the
	 * logo and mailto, or for the express and agakhan hotels a text panel in place of the list.
	 * The first true flag wins, tested in the order karachi, towers, beach, dubai, lahore,
	 * avenueexpress, xpress, agakhan. If no flag matches, items stays empty, no flipper or logo is
	 * set and the list shows no rows. Arguments must be set before onResume, since every branch
	 * reads getArguments().
	 */
	private void setdata() {
		// Cleared first because onResume calls this on every resume. Without it, rows would repeat
		// each time the user returns to the screen.
		items.clear();
		// karachi lists the five tower outlets followed by the four beach outlets, all with the
		// tower flipper and logo. It is tested before towers, so a bundle carrying both flags gets
		// this longer list.
		if (getArguments().getBoolean("karachi")) {
			citybean = new CityBean();
			citybean.setCityname("Asia Live");
			citybean.setImage(R.drawable.asia_live);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Dynasty");
			citybean.setImage(R.drawable.restaurent_dynastyavari_lahore_avari_towers);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Fujiyama");
			citybean.setImage(R.drawable.restaurent_fujiyama_avari_lahore_avari_towers);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Sky BBQ & Pizza");
			citybean.setImage(R.drawable.sky_bbq);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Cinnamon Cafe");
			citybean.setImage(R.drawable.restaurent_cinnamon_avari_lahore_towers);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("casbah");
			citybean.setImage(R.drawable.restaurent_beach_casbah);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Seafront BBQ");
			citybean.setImage(R.drawable.restaurent_beach_seafront);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("007 Restaurant");
			citybean.setImage(R.drawable.restaurent_beach_007);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Garden Terrace");
			citybean.setImage(R.drawable.restaurent_beach_garden);
			items.add(citybean);
			setflipper(gallery_tower_Images);
			changelogo(getResources().getDrawable(R.drawable.logo_avarikarachi));
			mailto = "reservations.karachi@hotel-group.example";

			

		} else if (getArguments().getBoolean("towers")) {

			// towers holds only the five tower outlets. The names must match onItemClick's tests
			// exactly, because Dynasty, Fujiyama and Cinnamon Cafe are compared there with
			// equals().
			citybean = new CityBean();
			citybean.setCityname("Asia Live");
			citybean.setImage(R.drawable.asia_live);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Dynasty");
			citybean.setImage(R.drawable.restaurent_dynastyavari_lahore_avari_towers);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Fujiyama");
			citybean.setImage(R.drawable.restaurent_fujiyama_avari_lahore_avari_towers);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Sky BBQ & Pizza");
			citybean.setImage(R.drawable.sky_bbq);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Cinnamon Cafe");
			citybean.setImage(R.drawable.restaurent_cinnamon_avari_lahore_towers);
			items.add(citybean);
			setflipper(gallery_tower_Images);
			changelogo(getResources().getDrawable(R.drawable.logo_avarikarachi));
			mailto = "reservations.karachi@hotel-group.example";

		} else if (getArguments().getBoolean("beach")) {
			// setflipper touches only the flipper, so calling it before the rows are added has no
			// effect on the list.
			setflipper(gallery_beach_Images);
			citybean = new CityBean();
			citybean.setCityname("casbah");
			citybean.setImage(R.drawable.restaurent_beach_casbah);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Seafront BBQ");
			citybean.setImage(R.drawable.restaurent_beach_seafront);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("007 Restaurant");
			citybean.setImage(R.drawable.restaurent_beach_007);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Garden Terrace");
			citybean.setImage(R.drawable.restaurent_beach_garden);
			items.add(citybean);
			changelogo(getResources().getDrawable(R.drawable.logo_beach_luxury));
			mailto = "beach@hotel-group.example";
		} else if (getArguments().getBoolean("dubai")) {
			// In onItemClick the five Dubai-only names all open with the oliverestaurent image
			// set. Only their titles and bodies differ.
			setflipper(gallery_dubai_Images);
			citybean = new CityBean();
			citybean.setCityname("Olive Tree Restaurant");
			citybean.setImage(R.drawable.olive);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Awtar");
			citybean.setImage(R.drawable.awatar);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Chingari the indian Night Club");
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Wanasa the Arabic Night Club");
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Cinnamon Cafe");
			citybean.setImage(R.drawable.restaurent_cinnamon_avari_lahore_towers);
			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("O2 Karaoke");
			items.add(citybean);

			changelogo(getResources().getDrawable(R.drawable.logo_dubai));
			mailto = "reservations.dubai@hotel-group.example";
		}  else if (getArguments().getBoolean("lahore")) {
			// These row names are the keys onItemClick matches with contains(). "Kims,s", "La
			// Patisserie", "The tolington" and the rest must be edited together with those tests.
			setflipper(gallery_lahore_Images);
			citybean = new CityBean();
			citybean.setCityname("Kims,s");
			citybean.setImage(R.drawable.restaurent_kims_avari_lahore);

			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Dynasty ");
			citybean.setImage(R.drawable.restaurent_dynastyavari_lahore_avari_towers);

			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("La Patisserie");
			citybean.setImage(R.drawable.restaurent_la_patisserie);

			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("Fujiyama ");
			citybean.setImage(R.drawable.restaurent_fujiyama_avari_lahore_avari_towers);

			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("The tolington");
			citybean.setImage(R.drawable.restaurent_the_tollington_avari_lahore);

			items.add(citybean);

			citybean = new CityBean();
			citybean.setCityname("The Lakhnavi");
			citybean.setImage(R.drawable.restaurent_the_lakhnavi);

			items.add(citybean);
			citybean = new CityBean();
			citybean.setCityname("Cinnamon Cafe Lounge");
			citybean.setImage(R.drawable.cynammon);

			items.add(citybean);
			changelogo(getResources().getDrawable(R.drawable.logo_lahore));
			mailto = "reservations.lahore@hotel-group.example";
		}else if (getArguments().getBoolean("avenueexpress")) {
			// The express hotels show a fixed title and description panel instead of a list. items
			// stays empty, and INVISIBLE keeps the list's space in the layout while relative is
			// shown.
			setflipper(gallery_ava_Images);
			 lv_events.setVisibility(View.INVISIBLE);
			 relative.setVisibility(View.VISIBLE);
			 title.setText("Solmere-Xpress-7th-Avenue");
			 description.setText("Our restaurant is a support facility to in-house guests.\nOur simple menus are designed to fulfill your food & beverage needs after a long, tiring day.\nBuffet breakfast and day long snacks are available, as is in-room dining\nNon-menu items are also available on request.");
			 mailto = "express@hotel-group.example";
			 changelogo(getResources().getDrawable(R.drawable.avari_xpress_7th_avenue_logo));
		} else if (getArguments().getBoolean("xpress")) {
			setflipper(dining_xpress_images);
			changelogo(getResources().getDrawable(R.drawable.logo_avari_xpress));
			lv_events.setVisibility(View.INVISIBLE);
			 relative.setVisibility(View.VISIBLE);
			 title.setText("Solmere-Xpress");
			 description.setText("Our restaurant is a support facility to in-house guests.\nOur simple menus are designed to fulfill your food & beverage needs after a long, tiring day.\nBuffet breakfast and day long snacks are available, as is in-room dining.\nNon-menu items are also available on request.");
			 mailto = "express@hotel-group.example";
		}
		
		
		else if (getArguments().getBoolean("agakhan")) {
			setflipper(gallery_agakhan_Images);
			 lv_events.setVisibility(View.INVISIBLE);
			 relative.setVisibility(View.VISIBLE);
			
			 changelogo(getResources().getDrawable(R.drawable.avari_xpress_7th_avenue_logo));
		}
		
		// A new adapter over the same items list is set on each call, so the list shows exactly
		// the rows built above. notifyDataSetChanged then asks it to redraw.
		cityadapter = new CityHotelsAdapter(getActivity(), items);
		lv_events.setAdapter(cityadapter);
		cityadapter.notifyDataSetChanged();
	
	}

	/**
	 * Sizes the main logo, anchors it below the social button at the parent's right, then sets the
	 * drawable as its background. The height is CommonObjects.Height divided by 2.485 and
	 * truncated: a height of 976 gives 392.75, which is kept as 392.
	 */
	public void changelogo(Drawable d){
		try {
			int hPix=(int) (CommonObjects.Height/2.485);
			RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(CommonObjects.getPercOnWidth(200F,600F),hPix);
		    img_logo.setLayoutParams(params2);
			// The view already holds this params object, so the rules and margins added after
			// setLayoutParams still belong to its layout.
			params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params2.addRule(RelativeLayout.BELOW,R.id.btn_social);
			params2.setMargins(0, 0, 10, CommonObjects.getPercOnHeight(10F,976F));
			// setBackground exists only from API 16 (Jelly Bean). Older devices use
			// setBackgroundDrawable for the same effect.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				img_logo.setBackgroundDrawable(d);
			} else {
				img_logo.setBackground(d);
			}
		} catch (Exception e) {
			// a failed logo layout is ignored
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Repeats the view setup on every start, after it has already run once from view binding.
		initcompnents();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Data is rebuilt on each resume, after onStart has laid out the views. The clear in
		// setdata and the removeAllViews in setflipper keep this from adding duplicates.
		setdata();
	}
       
	
	
	@Override
	public void onPause() {
		super.onPause();
		// Stopping the flipper and resetting mFlipping to 0 means the setflipper call from the
		// next onResume starts flipping. Trace: first resume, 0 so start and set 1; pause, stop
		// and set 0; next resume, 0 so start again. Without the reset, the second resume would
		// find 1 and stop the flipper.
		flipper1.stopFlipping();
		  mFlipping=0;
	}
	
	
	
	
	
	/**
	 * Replaces the flipper's children with one image per resource in arr, in array order, then
	 * flips the toggle. setdata calls this at most once per pass, so with mFlipping at 0 after
	 * onPause, every resume starts flipping. A second call in the same pass would stop it. An
	 * empty array leaves the flipper with no children.
	 */
	public void setflipper(int[] arr)
	{
			       
			       // Every onResume calls setdata, which calls this method, so the images of the
			       // last pass are removed before the same images are added again.
			       flipper1.removeAllViews();
			       for (int i = 0; i < arr.length; i++) {
			           
			            setFlipperImage(arr[i]);
			        }
	
			        // Toggles rather than always starting, so mFlipping must match the flipper's
			        // real state. onPause is what keeps the two in step.
			        if(mFlipping==0) {
			            flipper1.startFlipping();
			                mFlipping=1;
			              } else {
			               flipper1.stopFlipping();
			                mFlipping=0;
			              }
	
	
	
	
	}
    /**
     * Builds one ImageView for a drawable through ImageHelper.LoadImageFromResource and appends
     * it, so each image's place in the flipper follows the call order.
     */
    private void setFlipperImage(int res) {
        ImageView image = new ImageView(getActivity());
        ImageHelper.LoadImageFromResource(getActivity(), res, image, 100, 100);

        flipper1.addView(image);

    }

	/**
	 * Takes the tapped row by position from items, the same list the adapter shows, and opens the
	 * dining dialog whose gallery and text match the row's name. The image arrays are rebuilt on
	 * every tap, and each holds the drawable ids handed to the dialog.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
		// The name as set in setdata, including any trailing space or comma that the tests below
		// depend on.
		String value = items.get(pos).getCityname();

		// asialive through fujiyama are the tower galleries, used by both the karachi and towers
		// rows.
		int asialive[] = { R.drawable.tower_asia_live_, R.drawable.tower_asia_live2, R.drawable.tower_asia_live3, R.drawable.tower_asia_live4, R.drawable.tower_asia_live5 };
		int dysnasty[] = { R.drawable.tower_dynasty1, R.drawable.tower_dynasty2, R.drawable.tower_dynasty3, R.drawable.tower_dynasty4 };
		int Cinnamon[] = { R.drawable.tower_cinamon_cafe, R.drawable.tower_cinamon_cafe2, R.drawable.tower_cinamon_cafe3, R.drawable.tower_cinamon_cafe4, R.drawable.tower_cinamon_cafe5 };
		int skybbq[] = { R.drawable.tower_skybbq2, R.drawable.tower_skybbq_pizza1 };
		int fujiyama[] = { R.drawable.tower_fujiyama1, R.drawable.tower_fujiyama2, R.drawable.tower_fujiyama3, R.drawable.tower_fujiyama3, R.drawable.tower_fujiyama4, R.drawable.tower_fujiyama5, R.drawable.tower_fujiyama6 };
		// kim and the arrays up to dynasty hold the Lahore galleries, filled by index. Each
		// array's length equals the number of assignments that follow it.
		int kim[] = new int[6];
		kim[0] = R.drawable.lahore_kims1;
		kim[1] = R.drawable.lahore_kims2;
		kim[2] = R.drawable.lahore_kims3;
		kim[3] = R.drawable.lahore_kims4;
		kim[4] = R.drawable.lahore_kims5;
		kim[5] = R.drawable.lahore_kims6;
		int Patisserie[] = new int[1];
		Patisserie[0] = R.drawable.lahore_la_patisserie;
		
		int Fujiyama[] = new int[4];
		Fujiyama[0] = R.drawable.lahore_fujiyama;
		Fujiyama[1] = R.drawable.lahore_fujiyama2;
		Fujiyama[2] = R.drawable.lahore_fujiyma3;
		Fujiyama[3] = R.drawable.lahore_fujiyama4;

		int tollington[] = new int[1];
		tollington[0] = R.drawable.lahore_tollington;
		
		int lakhnavi[] = new int[2];
		lakhnavi[0] = R.drawable.lahore_lakhnavi1;
		lakhnavi[1] = R.drawable.lahore_lakhnawi2;

		int cinamoncafe[] = new int[3];
		cinamoncafe[0] = R.drawable.lahore_cinamon1;
		cinamoncafe[1] = R.drawable.lahore_cinamon2;
		cinamoncafe[2] = R.drawable.lahore_cinamon3;
		int dynasty[] = new int[4];
		dynasty[0] = R.drawable.lahore_dynasty1;
		dynasty[1] = R.drawable.lahore_dynasty2;
		dynasty[2] = R.drawable.lahore_dynasty3;
		dynasty[3] = R.drawable.lahore_dynasty4;

		int oorestaurent[] = new int[1];
		oorestaurent[0] = R.drawable.beach_007_restaurant2;
		
		// Beach galleries. These rows appear in both the beach and karachi lists, so the beach
		// branches below serve both hotels.
		int beachcasbah[] = { R.drawable.beach_casbah, R.drawable.beach_casbah2 };
		int terrace[] = new int[1];
		terrace[0] = R.drawable.beach_garden_terrcae_dining;
		int seafront[] = new int[2];
		seafront[0] = R.drawable.beach_seafront1;
		seafront[1] = R.drawable.beach_seafront_2;

		// Shared by all five Dubai-only branches below.
		int oliverestaurent[] = { R.drawable.dubai_avari_dubai_olive_tree1, R.drawable.dubai_avari_dubai_olive_tree2,
				R.drawable.dubai_avari_dubai_olive_tree3, R.drawable.dubai_avari_dubai_olive_tree4, R.drawable.dubai_avari_dubai_olive_tree5 };

		

		// The matching uses contains() in a fixed order, so an earlier test can capture a name
		// meant for a later one. Lahore's "Fujiyama " and "Dynasty " carry a trailing space and
		// fail the equals() tests for Karachi's "Fujiyama" and "Dynasty", so they reach their own
		// branches. "Cinnamon Cafe Lounge" fails the equals() test for "Cinnamon Cafe" and reaches
		// its own branch. A name that matches no test opens no dialog.
		if (value.contains("Asia Live")) {
			// Every call passes the same opening time, closing time and empty cuisine type; only
			// the images, title and body differ. This body comes from a string resource, while
			// most tower and Lahore bodies are inline HTML.
			showDialog(asialive, "Asia Live", "10 AM", "10 PM", "", getActivity().getString(R.string.dining_tower_ag_body));
		} else if (value.equals("Dynasty")) {
			showDialog(dysnasty, "Dynasty", "10 AM", "10 PM", "",
					"<p>Whether in search of delicate dim sum, Dim sum literally translated means &ldquo small food to touch the heart&rdquo, spicy Szechuan sizzlers, classic Cantonese sweet and sour flavors, or just a tasty Chinese take away, Solmere Hotel Group award winning <strong>Dynasty Chinese Restaurants</strong> located at Solmere Heights Karachi and Solmere Lahore offer truly authentic Chinese cuisine.</p>\n"
							+ "\t\t\t\t\t\t\t<p>The exhaustive menus offers more than 103 Chinese dishes, many of them exciting culinary adventures fairly sparkling with imaginative combinations of fresh ingredients. Many of the dishes are cooked in the classical Cantonese style, in accordance with recipes mainly from Guandong province in Southern China.</p>\n"
							+ "\t\t\t\t\t\t\t<p>The presentation is exquisite &ndash; indeed, ingredients are chosen because of their original taste, their color and plates are gorgeously garnished with elaborately carved vegetable flowers. No other restaurant in Pakistan serves food that matches these restaurants' for authenticity, taste and eye appeal.</p>\n"
							+ "\t\t\t\t\t\t\t<p>Ambience and the menu changes at night fall. If you are looking for a romantic dinner for two or a gathering place for many, Dynasty offers a memorable experience. We have authentic Chinese food starting from Deep Fried Wontons, an exceptional warmed appetizer worth a return visit. Steamed Dumplings, the ultimate in comfort food, are six big, pillow soft dumplings. At Dynasty every appetizer, be it Golden fried prawn balls or spicy Kimchi, is worth trying.</p>\n"
							+ "\t\t\t\t\t\t\t<p>At Dynasty we offer fresh ingredients cooked to perfection and are committed to provide the finest and most unique combination of excellent cuisine, friendly service, and the best prices.</p>\n"
							+ "\t\t\t\t\t\t\t<p><strong>So come to DYNASTY and experience the wonders of Szechuan food!</strong></p>");
		} else if (value.equals("Fujiyama")) {
			showDialog(fujiyama, "Fujiyama", "10 AM", "10 PM", "",
					"<p>With its black and red lacquer, tasteful design and most of all its excellent, traditional Japanese food the <strong>Fujiyama</strong> has reinvented Japanese cuisine in Karachi. The location is magnificent, the sky rise view on the top floor of the 17 storey Solmere Heights, looking out through wide, open windows towards the city will put you under its spell, especially if you visit at night when the city lights up adding a perfect backdrop to your meal. Start with an assortment of incredibly fresh sashimi, and tiny appetizers to tease one's palate, followed by a series of elaborate and very delicately flavored hot and cold dishes served in beautiful pottery and lacquerware appropriate to the food and season.</p>\n"
							+ "\t\t\t\t\t\t\t<p>The menu is varied, allowing you to choose between teppen-yaki, assorted dishes prepared on hot steel tables in front of your eyes, to grilled beef or prawn teriyaki for those who prefer BBQ or grill items. For seafood lovers there is an unrivalled selection from prawn tempura, grilled squid, tuna steaks or try the zesty seafood carpaccio served with garlic and olive oil. Deserts include tempura ice cream, seasonal fruits and banana spring rolls or enjoy a cup of ice lemon tea, coffee or our fresh juices.</p>\n"
							+ "\t\t\t\t\t\t\t<p>Dining at the Fujiyama is a memorable experience whether for food lovers, sushi enthusiasts or individuals looking to try something new, the Fujiyama offers the best of an authentic, high quality Japanese dining experience!</p>");
		} else if (value.contains("Sky BBQ & Pizza")) {
			showDialog(skybbq, "Sky BBQ & Pizza", "10 AM", "10 PM", "",
					"<p>Sky BBQ, located on the top floor of the Solmere Heights offers delicious BBQ specilities. The restaurant focuses on the quality and flavor that defines Pakistani BBQ cuisine. The buffet menu features delicate BBQ specials which include grilled mutton ribs and spicy beef kebabs; classic dishes such as chicken tikka, pulao, grilled fish, Afghani Tikka along with simmering hot pots full to the brim with spicy curries and biryani.</p>\n"
							+ "                            <p>More than just a grill it also offers the traditional and delightfully flavored Pizza. Prepared using artistic Italian techniques and baked in an authentic wood-fired stove, include; Margarita (simple basil, oregano and cheese), Napolitana (anchovies and capers), Torino (tuna, peppers) and Primavera (for the vegetarians) to name a few. Sky Grill brings back the simplicity and aroma of Italian pizza at its finest.</p>\n"
							+ "                            <p>Also on the menu are classic pasta dishes, a lean and light salad bar, and a wide selection of sweet treats.</p>\n"
							+ "                            <p>Enjoy the traditional Pakistani Buffet at Sky Grill which is a fantastic place to dine under the stars. Sky Grill offers an elegant yet a casual dining experience where your food is cooked fresh and hot under the grill while you enjoy the breeze that flows through the open air seating. Upon the arrival of the food you will be indulged in its taste, while around you the bright lights of the city sparkle, adding that spectacular touch to a spectacular evening! To add further to the enjoyment of the dining experience, Sky Grill presents live music on weekends only.</p>");
		} else if (value.equals("Cinnamon Cafe")) {
			showDialog(Cinnamon, "Cinnamon Cafe", "10 AM", "10 PM", "",
					"<p>The <strong>Cinnamon Coffee Lounge</strong> is a 24/7 casual coffee caf&eacute; located at Solmere Heights. With a simple, elegant design using furniture reminiscent of the hand carved, Moghul era the Cinnamon is the perfect place to rendezvous with friends, discuss business or simply enjoy a fresh, delightful cup of coffee. At Cinnamon you spoil yourself with the ultimate coffee indulgence. The \"Cinnamon Cups\" are a blend of the finest Yemeni coffee and further includes a wide range of alternatives including hot chocolate, teas and infusions.</p>\n"
							+ "\t\t\t\t\t\t\t<p>The menu at Cinnamon is both sweet and simple. Using excellent, quality ingredients the Cinnamon prepares some of the freshest and tastiest pastries, sandwiches, deserts and bakery items. Choose oven-hot croissants with butter or sun-dried tomato and olive oil, tiger prawn cocktails or roast beef sandwiches. For those with a sweet tooth the Cinnamon offers its signature sweets which include honey cheese cake, mocha crunch, cinnamon mousse, fresh fruit tarts, apple pie and much more.</p>\n"
							+ "\t\t\t\t\t\t\t<p>The <strong>Cinnamon Coffee Lounge</strong> welcomes you to its artistic feel and offers a soothing escape for people from all walks of life. From the busy workaholic to the casual traveler this is one peaceful place with a perfect blend of stylish architecture and good food where you can relax and refresh yourself. From light refreshing Cinnamon coolers to a hearty all day Cinnamon sandwich, we have it all under one roof!</p>");
		}

		else if (value.contains("Olive Tree Restaurant")) {
			// The title passed here is upper case while the row name is mixed case. The dialog
			// gets this title, not the row name.
			showDialog(oliverestaurent, "OLIVE TREE RESTAURANT", "10 AM", "10 PM", "", getActivity().getString(R.string.accom_dubai_olr_body));
		} else if (value.contains("Awtar")) {
			showDialog(oliverestaurent, "AWTAR", "10 AM", "10 PM", "", getActivity().getString(R.string.accom_dubai_aw_body));
		} else if (value.contains("Chingari the indian Night Club")) {
			showDialog(oliverestaurent, "Chingari ,the indian Night Club", "10 AM", "10 PM", "",
					getActivity().getString(R.string.accom_dubai_tinc_body));
		} else if (value.contains("Wanasa the Arabic Night Club")) {
			showDialog(oliverestaurent, "wanasa ,the Arabic Night Club", "10 AM", "10 PM", "", getActivity()
					.getString(R.string.accom_dubai_wanasa_body));
		} else if (value.contains("O2 Karaoke")) {
			showDialog(oliverestaurent, "O2 Karaoke", "10 AM", "10 PM", "", getActivity()
					.getString(R.string.accom_dubai_o_body));
		}
		
		
		else if (value.contains("casbah")) {
			showDialog(beachcasbah, "Casbah", "10 AM", "10 PM", "", getActivity().getString(R.string.accom_beach_casbah_body));
		} else if (value.contains("Seafront BBQ")) {
			showDialog(seafront, "Seafront BBQ", "10 AM", "10 PM", "", getActivity().getString(R.string.accom_beach_seacfront_body));
		} else if (value.contains("007 Restaurant")) {
			showDialog(oorestaurent, "007 Restaurant", "10 AM", "10 PM", "", getActivity().getString(R.string.accom_beach_oo_body));
		} else if (value.contains("Garden Terrace")) {
			showDialog(terrace, "Garden Terrace", "10 AM", "10 PM", "", getActivity().getString(R.string.accom_beach_garden_body));
		}

		else if (value.contains("Kims,s")) {
			// The comma must match the row name exactly as setdata writes it.
			showDialog(kim, "Kims,s", "10 AM", "10 PM", "",
					"<h2>Open 24 Hours</h2>\n"+
"                            <p>An all day buffet restaurant decorated in the classic Moghal theme of the hotel overlooking the all-glass grand staircase &amp; water body adorned with fresh flowers. Kim's offers an eclectic selection of Pakistani, Continental and vegetarian dishes throughout the day. </p>\n"+
"                            <p>The restaurant opens every day for breakfast at 6 am serving Pakistani &amp; Continental breakfast favourites followed by a medley of Pakistani &amp; Continental dishes at lunch. Dinner takes on a slightly different theme featuring a different cuisine from around the world each night.</p>\n"+
"<p>The Kim's a la carte menu concept is developed around the very best of whatever fresh foods are locally available, and offers fish, seafood, vegetarian, BBQ meats, pizzas and popular international dishes from around the world.</p>\n"+
"                            <p>To celebrate Lahore's beautiful weather Sunday Fiesta has been moved to Solmere's award winning back lawn; bringing you the same delicious food in a new exciting space!</p>\n"+
"                            <p>Sunday Fiesta is served every Sunday from noon till 3.30 pm featuring the one-of-a-kind 4-in-1 offer where guests may dine in any or all four restaurants for the price of a single one restaurants  included in the offer are Fujiyama, Dynasty, Kim's &amp; Cinnamon Caf&eacute;).</p>");	

		} else if (value.contains("La Patisserie")) {
			showDialog(Patisserie, "La Patisserie", "10 AM", "10 PM", "",
					"<p><strong>Open from 07:00 till 23:00</strong></p>\n"+
"                            <p>The pastry shop offers a premium range of cakes, snacks and pastries perfect for any occasion. From decadent chocolate &eacute;clairs, mini lemon tarts and an assortment of pastries to bite-sized chicken patties, freshly baked quiche lorraine, finger and croissant sandwiches to incredibly moist cakes; the pastry shop fulfills all your snack needs.</p>\n"+
"                            <p>For the busy worker, picnicker or avid traveler we offer a lavish takeaway box to enjoy lunch on the go. </p>\n"+
"                            <p>Choose from a selection of lunch boxes from low calorie options including poached chicken breast, saut&eacute;ed vegetables, fresh fruit &amp; brown bread with a drink to the superior lunch box offering BBQ wings, banana bread, sandwiches, pizza and lots more. Also try our filling continental lunch box, lip smacking Pakistani or easy on the pocket economy lunch boxes.</p>\n"+
"                            <p><i>Table service and take away available </i><em>at the Pastry shop.</em></p>");
		} else if (value.contains("Fujiyama ")) {
			showDialog(Fujiyama, "Fujiyama", "10 AM", "10 PM", "", "<p>Fujiyama serves traditional Japanese food.</p>");
		}else if (value.contains("The tolington")) {
			showDialog(tollington, "The tolington", "10 AM", "10 PM", "",
					"<h2>Dinner from 19.00 - 23.30</h2>\n"+
"                            <p>Enjoy an evening under the stars at our open air BBQ restaurant offering local and International BBQ specialties every evening. The restaurant focuses on the quality and flavor that defines Pakistani BBQ cuisine. The buffet menu features delicate BBQ specials which include grilled mutton ribs and spicy beef kebabs; classic dishes such as chicken tikka, pulao, grilled fish, Afghani tikka along with simmering hot pots full to the brim with spicy curries and biryani.</p>\n"+
"                            <p>Enjoy the al fresco traditional Pakistani Buffet at Tollington set amidst our beautiful back lawn which is a fantastic place to dine in temperate months. Perfect for a casual dining experience where your food is cooked fresh and hot under the grill while you enjoy the beautiful weather typical of an open air restaurant. For that extra touch of enjoyment allow the powerful aromas of freshly cooked favourites to transport you. </p>");
		}else if (value.contains("The Lakhnavi")) {
			showDialog(lakhnavi, "The Lakhnavi", "10 AM", "10 PM", "",
					"<p>Lakhnavi cuisine is rooted in ancient Mughal and Persian culinary traditions of the Avadh region, refined to perfection in the 18th century by the renowned gourmet and aesthete Navaab Shuja-ud-Daul`a. His daily repast was said to be prepared in six kitchens each supervised by a highly accomplished Master Chef employing the finest ingredients and imaginative culinary techniques.</p>\n"+
"<p>In the Lakhnavi and Avadhi ambience haute cusine was integral to practising the high culture of the era steeped in the arts and social graces.</p>\n"+
"<p>At the \"Lakhnavi\" we have meticulously researched our menu for selection of dishes, aroma, taste and presentation, drawing directly from original recipes. Only the choicest organic ingredients-and embellishments from saffron to exotic herbs to pure silver foil- are used for your journey into an era of unprecedented refinement and diversity of flavours made possible by reviving traditional skills of culinary preparation.</p>");
		}else if (value.contains("Cinnamon Cafe Lounge")) {
			showDialog(cinamoncafe, "Cinnamon Cafe Lounge", "10 AM", "10 PM", "",
					"<p><strong>Lobby caf&eacute; open from 9.00 am to 12 midnight</strong>.</p>\n"+
"<p>The Cinnamon Coffee Lounge is a casual  caf&eacute; located in the lobby. With a simple, elegant design using furniture reminiscent of the hand carved, Moghul era the Cinnamon is the perfect place to rendezvous with friends, discuss business or simply enjoy a fresh, delightful cup of coffee. </p>\n"+
"<p>The menu at Cinnamon is both sweet and simple. Using excellent, quality ingredients the Cinnamon prepares some of the freshest and tastiest pastries, sandwiches, desserts and bakery items. Choose our signature club sandwich with smoked meat, light Caesar salad, spicy chipotle burger or roast beef sandwiches. For those with a sweet tooth the Cinnamon offers its signature sweets featuring fudge brownie, cinnamon mousse, fresh fruit tarts, apple pie and much more.</p>\n\n</p>");	
		}else if (value.contains("Dynasty ")) {
			showDialog(dynasty, "Dynasty", "10 AM", "10 PM", "",
					"<p><strong>Lunch from 12.00 - 15.30</strong></br>\n"+
"                           <strong>Dinner from 19.00 - 23.30</strong></p>\n"+
"                            <p>The award winning Dynasty Chinese Restaurant offers a variety of authentic Szechuan dishes created by the talented chef, Li Wen. From the delicate flavours of dim sum; spicy Szechuan sizzlers to classic Cantonese sweet &amp; sour favourites; Dynasty caters to all palates.</p>\n"+
"                            <p>Many of the dishes are cooked in the classical Cantonese style, in accordance with recipes mainly from Guandong province in Southern China. We offer fresh ingredients cooked to perfection and are committed to provide the finest combination of excellent cuisine, friendly service, and the best practices.</p>\n"+
"                            <p>The menu is exciting allowing diners to choose between Li Wen's innovative dishes to broaden their flavour palate or stick to their original favourites. To start your meal choose from a variety of flavourful soups such as the seaweed and prawn wonton soup or the zesty hot &amp; sour soup, nibble on delicate steamed or deep fried dim sum in chicken or prawn or golden silk coated mayonnaise prawns. Seafood aficionados can enjoy the inimitable selection of dishes from lobster or crab in garlic butter sauce to steamed red snapper with hot pickled chili sauce or roasted Peking duck served with pancakes &amp; twice cooked beef in Szechuan sauce. Desserts include our signature banana toffee creation, lychee with ice cream or seasonal fruits; or enjoy a cup of jasmine tea, coffee or our fresh juices. </p>\n"+
"                            <p><b>So come to DYNASTY and experience the \"wonders of Szechuan cuisine\"!</b></p>\n"+
"                            <p><i>Private dining available at the fifteen seat dining room.</i></p>");
		}
		
	}

	/**
	 * Copies the hotel flag from the arguments into the shared data bundle, then opens a
	 * DiningDialog with the gallery, title, times, cuisine and body. Three click handlers go with
	 * it: mail, contact screen and map. karachi is written as the towers flag, and since towers is
	 * tested first, a bundle with both flags gives the same result. agakhan has no case here, so
	 * for it no flag is added.
	 */
	public void showDialog(int[] arr, String name, String opentime, String closingtime, String cusinetype, String description) {

		if (getArguments().getBoolean("towers")) {
			data.putBoolean("towers", true);
		} else if (getArguments().getBoolean("beach")) {
			data.putBoolean("beach", true);
		} else if (getArguments().getBoolean("dubai")) {
			data.putBoolean("dubai", true);
		} else if (getArguments().getBoolean("barsha")) {
			data.putBoolean("barsha", true);
		} else if (getArguments().getBoolean("avenueexpress")) {
			data.putBoolean("avenueexpress", true);
		} else if (getArguments().getBoolean("lahore")) {
			data.putBoolean("lahore", true);
		} else if (getArguments().getBoolean("xpress")) {
			data.putBoolean("xpress", true);
		} else if (getArguments().getBoolean("karachi")) {
			data.putBoolean("towers", true);
		}

		// The handlers run later, on button taps, so they read mailto and data as they stand at
		// tap time, not as they were when the dialog was created.
		DiningDialog dinein = new DiningDialog(getActivity(), R.style.dialogTheme, arr, name, opentime, closingtime, cusinetype,description, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_SENDTO with a mailto URI limits the targets to mail apps. The subject is
				// preset, and the chooser lets the user pick an app each time.
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", mailto, null));
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Query/Feedback");
				startActivity(Intent.createChooser(emailIntent, "Send email..."));
			}
		}, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ContactUsFragment contactfragment = new ContactUsFragment_();
				// The contact and map screens receive the same data bundle object, carrying the
				// hotel flag set above.
				contactfragment.setArguments(data);
				((BaseContainerFragment) getParentFragment()).replaceFragment(contactfragment, true, "");
			}
		}, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MapFragment mapfragment=new MapFragment();
				mapfragment.setArguments(data);
				((BaseContainerFragment) getParentFragment()).replaceFragment(mapfragment,true, "");
			}
		});
	   	  // The dialog title is always Dining; the outlet name reaches the dialog through its
	   	  // constructor.
	   	  dinein.setTitle("Dining");
	      dinein.show();

	}

	@Override
	public void onStop() {
		super.onStop();
		// Asks the VM for a garbage collection once the fragment is no longer visible. The call is
		// only a request and may be ignored.
		System.gc();
	}

}
