/*
 * Binds a list of Model items to card rows in a RecyclerView. Every row in one adapter shares the
 * same category, so the category key picks one drawable for all rows and catname fills the
 * category label. Each row shows its model's name, and the card is hidden when the model's
 * current-click flag is set. A tap on a card reports the row position to the caller's
 * CatAdapterbigCallback. Any exception during binding is caught and printed, so one bad row does
 * not stop the list from drawing.
 */
package entertainment.videostatus;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Customadapter extends RecyclerView.Adapter<Customadapter.SingleItemRowHolder> {

    /**
     * The constructor replaces this list; getItemCount treats a null list as empty.
     */
    ArrayList<Model> List = new ArrayList<>();
    /**
     * Shared across calls; it holds whichever model was bound most recently, not one per row.
     */
    Model mi;
    Context context;
    String cat,catname;

    CatAdapterbigCallback callback;


    /**
     * The cat value must be one of the keys tested in onBindViewHolder, such as "love" or
     * "gujrati", for a row to get a category image.
     */
    public Customadapter(Activity context, ArrayList<Model> list, CatAdapterbigCallback callback, String cat,String catname)
    {
        this.List = list;
        this.context = context;
        this.cat = cat;
        this.catname = catname;
        this.callback = callback;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, null);
        return new SingleItemRowHolder(v);


    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        try {
            // An index outside the list throws here; the catch below prints it and the row stays
            // as it was.
            mi = List.get(position);

            // Models flagged as current-click keep a row slot but show no card, because GONE
            // collapses the view.
            if(mi.isIscurrentclick()) {
                holder.cardView.setVisibility(View.GONE);
            } else {
                holder.cardView.setVisibility(View.VISIBLE);
            }


            // If cat matches none of these keys, no image is set, and a recycled holder keeps the
            // image from its previous binding. If cat is null, equals throws, the catch prints the
            // error, and the name and label are not updated.
            if(cat.equals("love")){
                holder.image.setImageResource(R.drawable.love);

            }else if(cat.equals("friendship")){
                holder.image.setImageResource(R.drawable.friend);

            }else if(cat.equals("funny")){
                holder.image.setImageResource(R.drawable.funny);

            }else if(cat.equals("cute")){
                holder.image.setImageResource(R.drawable.cute);

            }else if(cat.equals("hollywood")){
                holder.image.setImageResource(R.drawable.holly);

            }else if(cat.equals("tollywood")){
                holder.image.setImageResource(R.drawable.tolly);

            }else if(cat.equals("animated")){
                holder.image.setImageResource(R.drawable.anima);

            }else if(cat.equals("horror")){
                holder.image.setImageResource(R.drawable.horro);

            }else if(cat.equals("romantic")){
                holder.image.setImageResource(R.drawable.rom);

            }else if(cat.equals("gujrati")){
                holder.image.setImageResource(R.drawable.gujrati);

            }else if(cat.equals("punjabi")){
                holder.image.setImageResource(R.drawable.panjabi);

            }else if(cat.equals("marathi")){
                holder.image.setImageResource(R.drawable.marathi);

            }

            // The position is captured when the row is bound, and that value is what the callback
            // receives on a tap.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onItemClicked(position);
                }
            });

            holder.tvName.setText(mi.getName());

            // Every row shows the same category label passed to the constructor.
            holder.tv_cat.setText(catname);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // For a null list this returns 0, so no rows are created. For a list of 5 models it
        // returns 5.
        return (null != List ? List.size() : 0);
    }


    private static LayoutInflater inflater = null;

    /**
     * Holds the four views found once per inflated row, so binding does not search the layout
     * again.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tv_cat;

        ImageView image;
        CardView cardView;


        public SingleItemRowHolder(View view) {
            super(view);

            this.tv_cat = view.findViewById(R.id.tv_cat);
            this.tvName = view.findViewById(R.id.tvName);
            cardView=view.findViewById(R.id.cardview);
            image=view.findViewById(R.id.image);


        }
    }

    /**
     * The pos argument is the adapter position captured in onBindViewHolder.
     */
    public interface CatAdapterbigCallback {
        public void onItemClicked(int pos);

    }
}
