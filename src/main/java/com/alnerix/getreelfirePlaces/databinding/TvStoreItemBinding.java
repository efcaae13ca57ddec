/*
 * Holds typed references to the tv_store_item layout: a RelativeLayout root, eleven children found
 * by id that cover the image, text, price, link and QR code fields, and a rows field. Callers go
 * through inflate and then bind, or straight to bind on an existing tree. bind looks up each child
 * in field order and stops at the first one absent, so a returned binding holds every view. The
 * rows field is the root itself, so it and getRoot() return the same object.
 */
package com.alnerix.getreelfirePlaces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnerix.getreelfirePlaces.R;

public final class TvStoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView itemCurrency;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemLink;

  @NonNull
  public final TextView itemRetailPrice;

  @NonNull
  public final TextView itemSalePrice;

  @NonNull
  public final View lineGradient;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView quickBuy;

  @NonNull
  public final RelativeLayout rows;

  @NonNull
  public final TextView scanText;

  private TvStoreItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout innerView,
      @NonNull TextView itemCurrency, @NonNull TextView itemDescription,
      @NonNull ImageView itemImage, @NonNull TextView itemLink, @NonNull TextView itemRetailPrice,
      @NonNull TextView itemSalePrice, @NonNull View lineGradient, @NonNull ImageView qrImage,
      @NonNull TextView quickBuy, @NonNull RelativeLayout rows, @NonNull TextView scanText) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.itemCurrency = itemCurrency;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemLink = itemLink;
    this.itemRetailPrice = itemRetailPrice;
    this.itemSalePrice = itemSalePrice;
    this.lineGradient = lineGradient;
    this.qrImage = qrImage;
    this.quickBuy = quickBuy;
    this.rows = rows;
    this.scanText = scanText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvStoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break from anywhere in this block leaves id naming
    // the view that was not found. Views already found are discarded.
    missingId: {
      id = R.id.innerView;
      LinearLayout innerView = rootView.findViewById(id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.itemCurrency;
      TextView itemCurrency = rootView.findViewById(id);
      if (itemCurrency == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      TextView itemDescription = rootView.findViewById(id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemLink;
      TextView itemLink = rootView.findViewById(id);
      if (itemLink == null) {
        break missingId;
      }

      id = R.id.itemRetailPrice;
      TextView itemRetailPrice = rootView.findViewById(id);
      if (itemRetailPrice == null) {
        break missingId;
      }

      id = R.id.itemSalePrice;
      TextView itemSalePrice = rootView.findViewById(id);
      if (itemSalePrice == null) {
        break missingId;
      }

      id = R.id.lineGradient;
      View lineGradient = rootView.findViewById(id);
      if (lineGradient == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = rootView.findViewById(id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.quickBuy;
      TextView quickBuy = rootView.findViewById(id);
      if (quickBuy == null) {
        break missingId;
      }

      // This cast sets no id because rows is the root itself. A root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view message.
      RelativeLayout rows = (RelativeLayout) rootView;

      // This lookup comes after the rows cast to keep field order. If scanText is absent, id is
      // R.id.scanText at the break, even though quickBuy was the previous lookup.
      id = R.id.scanText;
      TextView scanText = rootView.findViewById(id);
      if (scanText == null) {
        break missingId;
      }

      return new TvStoreItemBinding((RelativeLayout) rootView, innerView, itemCurrency,
          itemDescription, itemImage, itemLink, itemRetailPrice, itemSalePrice, lineGradient,
          qrImage, quickBuy, rows, scanText);
    }
    // getResourceName turns the numeric id back into its resource name, for example the name for
    // R.id.qrImage if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
