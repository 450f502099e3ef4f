/*
 * Lists the days of a doctor's video-consultation schedule, each row holding a morning and an
 * afternoon button. A slot's look is set in two passes: its selection flag (amStart or pmStart)
 * fixes background and text colour, then the slot text's keywords decide the label. A slot whose
 * text contains 剩余 becomes clickable. A click resets the flags in every bean, selects that slot,
 * redraws all rows and calls OnItemClickVideo on the registered listener with the row's dateline
 * plus 上午 or 下午 and the unmodified slot text. Because the flags sit in the list's beans, the
 * chosen slot stays highlighted across scrolling and rebinds.
 */
package com.tortevio.yjyghw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.ruffian.library.widget.RTextView;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.DoctorDutyBeanYjy;

import java.util.List;

public class DoctorVideoDutyAdapterYjy extends RecyclerView.Adapter<DoctorVideoDutyAdapterYjy.DoctorDutyHolder> {

    private Context mContext;
    /**
     * Package-private and may be null; in that case a click still changes the highlight but
     * nextActivity sends nothing.
     */
    OnDutyItemClickListener itemClick;
    /**
     * Must be non-null: getItemCount reads its size and the click handlers write flags into its
     * beans.
     */
    private List<DoctorDutyBeanYjy.DataBean> data;
    /**
     * Swaps in a new list and redraws all rows, painting whatever selection flags its beans
     * already carry.
     */
    public void setData(List<DoctorDutyBeanYjy.DataBean> data){
        this.data = data;
        notifyDataSetChanged();
    }
    public DoctorVideoDutyAdapterYjy(Context context, List<DoctorDutyBeanYjy.DataBean> mDoctorDuty) {
        mContext = context;
        this.data = mDoctorDuty;
    }

    @Override
    public DoctorDutyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The four child views are resolved once here and kept on the holder for every later bind.
        View doctorDutyView = LayoutInflater.from(mContext).inflate(R.layout.duty_item_yjy, null);
        DoctorDutyHolder holder = new DoctorDutyHolder(doctorDutyView);
        holder.weekTV = doctorDutyView.findViewById(R.id.weekTV);
        holder.dateTV = doctorDutyView.findViewById(R.id.dateTV);
        holder.duty_am_tv = doctorDutyView.findViewById(R.id.duty_am_tv);
        holder.duty_pm_tv = doctorDutyView.findViewById(R.id.duty_pm_tv);
        return holder;
    }

    @Override
    public void onBindViewHolder(DoctorDutyHolder doctorDutyHolder, int position) {
        // Final so the click handlers below mark this bean specifically, whatever the holder shows
        // after being reused.
        final DoctorDutyBeanYjy.DataBean doctorDutyDTO = data.get(position);
        doctorDutyHolder.dateTV.setText(doctorDutyDTO.getDate());
        doctorDutyHolder.weekTV.setText(doctorDutyDTO.getWeek());
        doctorDutyHolder.duty_am_tv.setText(doctorDutyDTO.getAm());
        doctorDutyHolder.duty_pm_tv.setText(doctorDutyDTO.getPm());
        // A flag of 1 gives the iconSelected background with white text; any other value gives the
        // F8F8F8 background with iconSelected text. The keyword checks that follow may change the
        // label and text colour but keep this background.
        if (doctorDutyDTO.amStart==1) {
            doctorDutyHolder.duty_am_tv.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.iconSelected));
            doctorDutyHolder.duty_am_tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            doctorDutyHolder.duty_am_tv.setTextColor(mContext.getResources().getColor(R.color.iconSelected));
            doctorDutyHolder.duty_am_tv.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F8F8F8));
        }

        if(doctorDutyDTO.pmStart==1){
            doctorDutyHolder.duty_pm_tv.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.iconSelected));
            doctorDutyHolder.duty_pm_tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            doctorDutyHolder.duty_pm_tv.setTextColor(mContext.getResources().getColor(R.color.iconSelected));
            doctorDutyHolder.duty_pm_tv.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F8F8F8));
        }


        // Each later match overwrites the earlier label, so order matters: text with both 满 and 剩余
        // is labelled 有号 yet keeps the C_E38946 text colour from this branch.
        if (doctorDutyDTO.getAm().contains("满")) {
            doctorDutyHolder.duty_am_tv.setText("约满");
            doctorDutyHolder.duty_am_tv.setTextColor(mContext.getResources().getColor(R.color.C_E38946));
        }
        // An empty slot text is shown as 无号 just like a suspended one (停诊).
        if (doctorDutyDTO.getAm().contains("停诊") || StringUtils.isEmpty(doctorDutyDTO.getAm())) {
            doctorDutyHolder.duty_am_tv.setText("无号");
            doctorDutyHolder.duty_am_tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        if (doctorDutyDTO.getAm().contains("剩余")) {
            doctorDutyHolder.duty_am_tv.setText("有号");

            doctorDutyHolder.duty_am_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resetting all three flags in every row leaves at most one selected slot in
                    // the whole list.
                    for (int i=0;i<data.size();i++){
                        data.get(i).amStart = 0;
                        data.get(i).pmStart = 0;
                        data.get(i).nmStart = 0;
                    }
                    doctorDutyDTO.amStart = 1;
                    // The whole list is redrawn because the slot that loses its highlight may be
                    // in any row.
                    notifyDataSetChanged();
                    // The raw slot text is passed on, not the 有号 label shown on screen.
                    nextActivity(doctorDutyDTO,"上午",doctorDutyDTO.getAm());
                }
            });
        } else {
            // Needed because holders are recycled; without it a button that once showed a bookable
            // slot would keep its old listener.
            doctorDutyHolder.duty_am_tv.setOnClickListener(null);
        }

        if (doctorDutyDTO.getPm().contains("满")) {
            doctorDutyHolder.duty_pm_tv.setText("约满");
            doctorDutyHolder.duty_pm_tv.setTextColor(mContext.getResources().getColor(R.color.C_E38946));
        }
        if (doctorDutyDTO.getPm().contains("停诊") || StringUtils.isEmpty(doctorDutyDTO.getPm())) {
            doctorDutyHolder.duty_pm_tv.setText("无号");
            doctorDutyHolder.duty_pm_tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        if (doctorDutyDTO.getPm().contains("剩余")) {
            doctorDutyHolder.duty_pm_tv.setText("有号");
            doctorDutyHolder.duty_pm_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i=0;i<data.size();i++){
                        data.get(i).amStart = 0;
                        data.get(i).pmStart = 0;
                        data.get(i).nmStart  = 0;
                    }
                    doctorDutyDTO.pmStart = 1;
                    notifyDataSetChanged();
                    nextActivity(doctorDutyDTO,"下午",doctorDutyDTO.getPm());

                }
            });
        } else {
            doctorDutyHolder.duty_pm_tv.setOnClickListener(null);
        }
    }

    /**
     * Joins the row's dateline, a space and the period word, e.g. dateline D with 下午 gives "D 下午",
     * before handing it to the listener.
     */
    private void nextActivity(DoctorDutyBeanYjy.DataBean doctorDutyDTO,String period,String text){
        if(itemClick!=null){
            itemClick.OnItemClickVideo(doctorDutyDTO.getDateline()+" "+period,text);
        }
    }

    @Override
    public int getItemCount() {
        // Throws if data is null, so the constructor and setData both need a real list.
        return data.size();
    }

    class DoctorDutyHolder extends RecyclerView.ViewHolder {
        TextView weekTV;
        TextView dateTV;
        RTextView duty_am_tv;
        RTextView duty_pm_tv;

        public DoctorDutyHolder(View itemView) {
            super(itemView);
            // Stores the holder as the row view's tag so it can be recovered from the view alone.
            itemView.setTag(this);
        }
    }

    public void setOnDutyItemClickListener(OnDutyItemClickListener itemClick){
        this.itemClick = itemClick;
    }

    /**
     * Implemented by the screen showing the video schedule; receives the date-and-period string
     * and the slot's original text.
     */
    public interface OnDutyItemClickListener{
        void OnItemClickVideo(String dateAndPeriod,String slotText);
    }
}
