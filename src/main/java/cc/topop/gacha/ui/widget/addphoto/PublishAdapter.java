/*
 * Turns a list of local image paths into square photo cells, with one trailing add cell while the
 * list is below maxCount. getItemCount and getItemViewType together decide whether that add cell
 * exists. onBindViewHolder wires each photo cell's click and delete handlers to its bound
 * position. Bound photo ImageViews are kept in mImageViews by position and handed to the item
 * click listener, and every click goes to a listener set from outside.
 */
package cc.topop.gacha.ui.widget.addphoto;

import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.common.utils.DensityUtil;
import cc.topop.gacha.common.utils.LoadImageUtils;
import cc.topop.gacha.common.utils.TLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishAdapter extends RecyclerView.Adapter {

   /**
    * The add cell is type 0 and photo cells are type 1; onCreateViewHolder also builds a photo
    * cell for any other type.
    */
   private final int TYPE_FOOTER =0;
   private final int TYPE_CONTENT = 1;

   /**
    * The default cap of 12 applies when the one-argument constructor is used; the two-argument
    * constructor overrides it.
    */
   private final int MAX_COUNT = 12;
   private int maxCount = MAX_COUNT;

   private List<String> mData = new ArrayList<>();
   /**
    * Maps each bound position to its photo ImageView; entries are added as rows bind and are
    * cleared only through removeImages.
    */
   private SparseArray<ImageView> mImageViews = new SparseArray<>();

   private OnDeleteClickListener mOnDeleteClickListener;
   private OnItemClickListener mOnItemClickListener;
   private OnAddClickListener mListener;

   public PublishAdapter(ArrayList<String> data){
         mData = data;
   };

    public  PublishAdapter(ArrayList<String> data,int maxCount){
           this(data);
           this.maxCount = maxCount;
    };
   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = null;
      RecyclerView.ViewHolder viewHolder = null;
      switch (viewType) {
         case TYPE_FOOTER:
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_add, parent, false);
            viewHolder = new PublicFootViewHolder(view);
            break;
         case TYPE_CONTENT:
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_preview_publish, parent, false);
            viewHolder = new PublishViewHolder(view);
            break;
         default:
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_preview_publish, parent, false);
            viewHolder = new PublishViewHolder(view);break;
      }
      return viewHolder;
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // The position is captured in the click handlers at bind time, so after the list changes the
      // handlers are correct only once rows are rebound, as notifyDataSetChanged does.
      if (holder instanceof PublishViewHolder ) {
         ((PublishViewHolder) holder).dislpay(mData.get(position))
                 .setItemEvent(mOnItemClickListener, position, mImageViews)
                 .setDeleteEvent(mOnDeleteClickListener, position);
         mImageViews.put(position, ((PublishViewHolder) holder).photo);
      } else if (holder instanceof PublicFootViewHolder) {
         ((PublicFootViewHolder) holder).setEvent(mListener);
      }
   }

   @Override
   public int getItemViewType(int position) {
         // The last position is the add cell only while the list is below the cap; at the cap
         // every position is a photo.
         if((mData.size() <maxCount)&&(position == getItemCount() - 1)){
            return TYPE_FOOTER;
         }
         return TYPE_CONTENT;
   }

   @Override
   public int getItemCount() {
      // Below the cap, one extra slot is added for the add cell; at or above it the count is
      // clamped. With a cap of 9, 4 paths give 5 items, 9 give 9, and 12 still give 9, leaving the
      // last 3 unbound.
      return (mData.size()>=maxCount)?(maxCount):(mData.size()+1);
   }

   /**
    * A null list makes this a no-op. Otherwise the branch below needs a null list, so control
    * always reaches refreshData, which replaces the list with the given one.
    */
   public void addData(List<String> data){
      if(mData == null){
         return ;
      }
      if((mData == null) && mData.size() != 0){
         mData.addAll(data);
         notifyDataSetChanged();
      }else{
         refreshData(data);
      }
   }


   /**
    * Stores the given list object itself rather than a copy, then rebinds every row.
    */
   public void refreshData(List<String> data){
      mData = data;
      notifyDataSetChanged();
   }
   public class PublishViewHolder extends  RecyclerView.ViewHolder{
      ImageView photo;
      ConstraintLayout mContainer;
      ImageView mDelete;

      public PublishViewHolder(@NonNull View itemView) {
         super(itemView);
         photo = itemView.findViewById(R.id.iv_photo);
         mContainer = itemView.findViewById(R.id.photo_container);
         mDelete = itemView.findViewById(R.id.iv_delete);
      }

      /**
       * Sizes the photo as a square a third of the screen width, after 4 spacings and 2 side
       * margins. For example, a 1080 px screen with 10 px spacing and 21 px margins gives (1080 -
       * 40 - 42) / 3 = 332 px after truncation. It returns this so the bind calls can chain.
       */
      public PublishViewHolder dislpay(String url) {
         // three columns across the screen, minus item spacing and side margins
         int imgWidth = (int) ((DensityUtil.getScreenW(itemView.getContext()) -
                 itemView.getResources().getDimension(R.dimen.gacha_space_small_x) * 4 -
                 itemView.getResources().getDimension(R.dimen.dp_7) * 2) / 3.0f);
         ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) photo.getLayoutParams();
         params.width = imgWidth;
         params.height = imgWidth;
         photo.setLayoutParams(params);
         TLog.d("photo","url="+url);
         // The path is treated as a local file: it goes through a file Uri and back to its path
         // before loading.
         LoadImageUtils.INSTANCE.loadImage(photo, Uri.fromFile(new File(url)).getPath());

         return this;
      }

      /**
       * The handler is replaced on each bind, so a recycled cell never keeps an old position.
       */
      public PublishViewHolder setDeleteEvent(OnDeleteClickListener listener,int position) {
         mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (listener != null) {
                  listener.deleteClick(position);
               }
            }
         });
         return this;
      }

      public PublishViewHolder setItemEvent(OnItemClickListener listener, int position, SparseArray<ImageView> mImageViews) {
         mContainer.setOnClickListener(view -> {
            if (listener != null) {
               listener.onItmeClick(photo, position, mImageViews);
            }
         });
         return this;
      }
   }

   public SparseArray<ImageView> getmImageViews() {
      return mImageViews;
   }

   /**
    * Callers get the live list when one is held, and a new empty list not tied to the adapter when
    * it is null.
    */
   public List<String> getData(){
         return mData == null?(new ArrayList<>()):(mData);
   }

   public void removeImages() {
      mImageViews.clear();
   }

   public class PublicFootViewHolder extends RecyclerView.ViewHolder {
      ConstraintLayout mContainer;
      ImageView mAddPhoto;
      public PublicFootViewHolder(@NonNull View itemView) {
         super(itemView);
         mContainer = itemView.findViewById(R.id.sl_layout);
         mAddPhoto = itemView.findViewById(R.id.iv_add_photo);
      }

      /**
       * Gives the add cell the same square size as the photo cells by applying the resized params
       * to its container, then wires the add click.
       */
      public PublicFootViewHolder setEvent(OnAddClickListener listener) {
         int imgWidth = (int) ((DensityUtil.getScreenW(itemView.getContext()) -
                 itemView.getResources().getDimension(R.dimen.gacha_space_small_x) * 4 -
                 itemView.getResources().getDimension(R.dimen.dp_7) * 2) / 3.0f);
         ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) mAddPhoto.getLayoutParams();
         params.width = imgWidth;
         params.height = imgWidth;
         mContainer.setLayoutParams(params);
         mAddPhoto.setOnClickListener(view -> {
            if (listener != null) {
               listener.onAdd(view);
            }
         });
         return this;
      }
   }

   public interface OnAddClickListener {
      void onAdd(View v);
   }

   public interface OnDeleteClickListener{
      void deleteClick(int position);
   }

   public interface  OnItemClickListener{
      void onItmeClick(ImageView imageView,int position, SparseArray<ImageView> mImageViews);
   }

   public void setOnDeleteClickListener(OnDeleteClickListener listener){
      this.mOnDeleteClickListener = listener;
   }

   public void setOnItemClickListener(OnItemClickListener listener){
      this.mOnItemClickListener = listener;
   }

   public void setmListener(OnAddClickListener listener){
      this.mListener = listener;
   }
}
