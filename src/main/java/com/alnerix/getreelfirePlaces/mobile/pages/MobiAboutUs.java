/*
 * Fragment that fills an about-us screen from a page found with the int argument "currentPageID".
 * It sets the title, description and footer, and lays out the page items as contacts in a
 * three-column grid. Tapping a contact opens its short link with an ACTION_VIEW intent, and the
 * screen is reported to analytics each time it resumes.
 */
package com.alnerix.getreelfirePlaces.mobile.pages;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.mobile.adapters.ContactsAdapter;
import com.alnerix.getreelfirePlaces.shared.models.PageItem;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.utils.Analytics;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.tv.utils.FontStyles;

import java.util.Arrays;
import java.util.List;

public class MobiAboutUs extends Fragment  implements ContactsAdapter.OnContactClickLister {
    TextView aboutUsPageTitle, aboutUsDescription, pageFooterTxt;
    ImageView  aboutUsBG;
    RecyclerView videoListRecyclerView, contactRV;
    Toolbar toolbar;

    PageModel pageModel;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Stores two strings under param1 and param2, but onCreateView reads only the "currentPageID"
     * int from the arguments.
     */
    public static MobiAboutUs newInstance(String param1, String param2) {
        MobiAboutUs fragment = new MobiAboutUs();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View aboutUS =  inflater.inflate(R.layout.mobile_page_about_us, container, false);
        try {
            aboutUsPageTitle = aboutUS.findViewById(R.id.aboutUsPageTitle);
            aboutUsDescription = aboutUS.findViewById(R.id.aboutUsDescription);
            contactRV = aboutUS.findViewById(R.id.contactRV);
            toolbar = aboutUS.findViewById(R.id.toolbar_main);
            pageFooterTxt = aboutUS.findViewById(R.id.mobiPageFooterTxt);
            aboutUsBG = aboutUS.findViewById(R.id.aboutUsBG);

            // getInt returns 0 when the key is missing. A null arguments bundle throws here, and
            // the catch below logs it.
            pageModel = DataOrganizer.getPage(null, null, getArguments().getInt("currentPageID"), 0);
            if(pageModel != null) {
                aboutUsDescription.setText(pageModel.getPage_descrtipion());
                pageFooterTxt.setText(GlobalFuncs.checkString(pageModel.getPage_footer_text()));
                aboutUsPageTitle.setText(GlobalFuncs.checkString(pageModel.getPage_title()));

                // requireContext is safe to call here because the fragment is attached while its
                // view is being created.
                FontStyles.setFontArimoBold(18, requireContext(), aboutUsPageTitle, true);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                contactRV.setLayoutManager(gridLayoutManager);
                List<PageItem> pageItemList = Arrays.asList(pageModel.getItems());

                ContactsAdapter contactsAdapter = new ContactsAdapter(getContext(), this, pageItemList, pageModel);
                contactRV.setAdapter(contactsAdapter);
                // The adapter is still attached, but the grid is hidden when the page has no
                // items.
                if (pageItemList.size() <= 0) contactRV.setVisibility(View.GONE);
            } else {
                // With no page, the early return also skips loading the background image.
                return aboutUS;
            }
        } catch (Exception ex) {
            GlobalFuncs.logError(true,new Object(){}.getClass().getEnclosingMethod(), ex);
        }
        // This also runs after a caught exception. In that case pageModel may still be null if the
        // failure came before the lookup finished.
        GlobalFuncs.loadImage(GlobalFuncs.getPageBg(pageModel), getContext(), aboutUsBG);
        return aboutUS;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void OnClickContactListener(int position, View view, PageItem pageItem) {
        // Only the short link is used, and a missing or empty link makes the tap do nothing.
        String linkURL = pageItem.getShort_link_url();
        if(GlobalFuncs.hasValue(linkURL)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(linkURL));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // pageModel is null here when the page lookup found nothing or threw.
        Analytics.trackScreens(requireContext(), pageModel);
    }
}
