/*
 * Pages through saved cards, one inflated view per CardData, showing the number, the expiry as
 * month/year, and the holder name. The delete icon opens a confirmation dialog, and "Yes" passes
 * the card's id and position to the ItemClickInterfaceCardList. In subscribe or purchase mode,
 * delete is hidden, a CVV field is shown, and tapping a card marks it selected, copies the CVV
 * text into the hosting CardActivity, rebuilds the pages and reports the card to the listener.
 * getItemPosition returns POSITION_NONE, so notifyDataSetChanged recreates every page and
 * selectedValidation redraws the radio icons from selectedPosition.
 */
package com.pelsavik.netverse.payment.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.model.CardData;
import com.pelsavik.netverse.payment.view.CardActivity;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter {

    private LayoutInflater mLayoutInflater;
    private Context context;

    private final List<CardData> cardData;
    private ItemClickInterfaceCardList itemClickInterface;
    public final Activity activity;
    private final boolean isFromPurchase;
    private boolean isFromSubscribe;
    /**
     * Holds the CVV EditText of each page as it is instantiated. The list is raw, so callers cast
     * entries to EditText.
     */
    public final ArrayList editTexts=new ArrayList();
    /**
     * -1 means no card has been picked yet.
     */
    public int selectedPosition=-1;


    public CardPagerAdapter(Context context, List<CardData> cardData, ItemClickInterfaceCardList itemClickInterface, Activity activity, boolean isFromSubscribe, boolean isFromPurchase) {
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.cardData = cardData;
        this.itemClickInterface = itemClickInterface;
        this.activity = activity;
        this.isFromSubscribe = isFromSubscribe;
        this.isFromPurchase = isFromPurchase;
    }

    /**
     * With exactly one card the radio icon is hidden. Otherwise the selected page gets the
     * selected icon, and other pages get the unselected icon only once some card is selected, so
     * with -1 they keep the layout's default image.
     */
    private void selectedValidation( int position, ImageView chooseImage) {

        if(cardData.size()==1){
            chooseImage.setVisibility(View.GONE);
         }else {
            if(selectedPosition==position){
                chooseImage.setImageResource(R.drawable.radio_selected);
            }else{
                if(selectedPosition!=-1){
                    chooseImage.setImageResource(R.drawable.radio_unselect);
                }

            }

        }
    }

    @Override
    public int getCount() {
        return cardData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the key object.
        return view == (object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The root of payment_list_layout must be a RelativeLayout, or this cast throws.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View editTextItem = null;
        View itemView = mLayoutInflater.inflate(R.layout.payment_list_layout, container, false);
        if (itemView != null) {
            TextView cardNumber = (TextView) itemView.findViewById(R.id.card_number);
            TextView cardExpDate = (TextView) itemView.findViewById(R.id.exp_date);
            TextView cardName = (TextView) itemView.findViewById(R.id.card_holder_name);
            ImageView deleteBtn = (ImageView) itemView.findViewById(R.id.delete_btn);
            ImageView chooseImage = (ImageView) itemView.findViewById(R.id.check_select);
            EditText cvvNo = (EditText) itemView.findViewById(R.id.cvv_no);
            // Every instantiation appends a field, including re-instantiation after
            // notifyDataSetChanged.
            editTexts.add(cvvNo);
            LinearLayout editTextLayout = (LinearLayout) itemView.findViewById(R.id.edit_layout);
            RelativeLayout   cardLayout = (RelativeLayout) itemView.findViewById(R.id.card_layout);
            // The adapter's activity must be a CardActivity, or this cast throws.
            CardActivity cardActivity= (CardActivity) activity;
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.ApplicationTheme_Main_Base_AlertDialogStyle);
                    alertBuilder.setTitle("Card delete");
                    alertBuilder.setCancelable(true);
                    alertBuilder.setMessage(R.string.delete_msg_card);
                    alertBuilder.setPositiveButton(R.string.Yes, new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int id) {
                            // Passes the id of the card this page was built for, with its
                            // position.
                            itemClickInterface.onItemClickListener(activity,cardData.get(position).getId(),position);
                        }
                    });
                    alertBuilder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    alertBuilder.show();
                }
            });
            if(isFromSubscribe|| isFromPurchase){
                cardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedPosition=position;
                        String name=cvvNo.getText().toString();
                        cardActivity.setEditTextValue(name);
                        // editTexts is emptied here, and pages instantiated afterwards add their
                        // CVV fields again.
                        editTexts.clear();
                        notifyDataSetChanged();
                        // Sends the selected card's details, with true as the boolean flag and the
                        // editTexts entry at this page's position.
                        itemClickInterface.onLayoutClickListener(cardData.get(position).getCardNumber(),cardData.get(position).getMonth(),cardData.get(position).getYear(),cardData.get(position).getName(),true,cardData.get(position).getId(),(EditText)editTexts.get(position));
                    }
                });
                // The CVV input is shown only in subscribe or purchase mode.
                editTextItem=  editTextLayout;
                editTextItem.setVisibility(View.VISIBLE);
                deleteBtn.setVisibility(View.GONE);
            }
            cardNumber.setText(cardData.get(position).getCardNumber());
            cardExpDate.setText(cardData.get(position).getMonth() + "/" + cardData.get(position).getYear());
            cardName.setText(cardData.get(position).getName());
            if(isFromSubscribe || isFromPurchase)
            {
                selectedValidation(position,chooseImage);
            }else{
                chooseImage.setVisibility(View.GONE);
              }
            container.addView(itemView);
            // Gives CardActivity the CVV field of the page that matches its own selected position.
            if(cardActivity.getSelectedPosition()==position){
                cardActivity.setView(cvvNo);
            }
        }
        return itemView;
    }

    /**
     * '#' copies the next character of cardNumber, 'x' writes 'x' and skips one character, and any
     * other mask character is written without consuming input. For example, "12345678" with mask
     * "xx-##" gives "xx-34". cardNumber needs at least as many characters as the mask has '#' and
     * 'x' combined.
     */
    public static String maskCardNumber(String cardNumber, String mask) {

        // format the number
        int index = 0;
        StringBuilder maskedNumber = new StringBuilder();
        for (int i = 0; i < mask.length(); i++) {
            char c = mask.charAt(i);
            if (c == '#') {
                maskedNumber.append(cardNumber.charAt(index));
                index++;
            } else if (c == 'x') {
                maskedNumber.append(c);
                index++;
            } else {
                maskedNumber.append(c);
            }
        }

        // return the masked number
        return maskedNumber.toString();
    }

    /**
     * ItemClickInterface used to delete and select cards
     */
    public interface ItemClickInterfaceCardList {

        void onItemClickListener(Activity activity, int id, int position);

        void onLayoutClickListener(String cardNumber, int month, int year, String name, boolean b, int id, EditText cvvNo);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page instead of
        // reusing it.
        return POSITION_NONE;
    }

}
