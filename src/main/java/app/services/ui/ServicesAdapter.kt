/*
 * Shows a list of services in a RecyclerView, with one row layout for the whole list chosen from
 * the service type given at construction. ListAdapter diffs each new list with
 * ServiceDiffCallback. onCreateViewHolder then inflates a binding for the view type, and
 * onBindViewHolder passes the item to the matching holder's bind. Row taps, activate taps and
 * auto-renew switch changes go to the ServiceActionListener. The context field is set when a
 * holder is created and is later read by the image loading in the available-row holder.
 */
package app.services.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemServiceActiveBinding
import app.binding.ItemServiceAvailableActiveBinding
import app.binding.ItemServiceAvailableInactiveBinding
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.ServiceDTO
import com.selnenia.idm.features.myServices.ServicesFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.squareup.picasso.Picasso

class ServicesAdapter(private val serviceType: ServicesFragment.ServiceType, val callBack: ServiceActionListener) :
    ListAdapter<ServiceDTO, RecyclerView.ViewHolder>(ServiceDiffCallback()) {

    /**
     * This field is overwritten with the parent's context each time a holder is created, and the
     * Glide calls in bind read it.
     */
    lateinit var context: Context

    override fun getItemCount(): Int = currentList.size

    /**
     * The view type depends only on serviceType, never on position: AVAILABLE gives 0 and HISTORY
     * gives 2. Because the when is used as an expression with no else branch, it must cover every
     * value of the enum.
     */
    override fun getItemViewType(position: Int): Int {
        return when (serviceType) {
            ServicesFragment.ServiceType.AVAILABLE -> {
                0
            }
            ServicesFragment.ServiceType.HISTORY -> {
                2
            }
        }
    }

    /**
     * The casts rely on onCreateViewHolder mapping the same numbers to the same holder classes. If
     * one mapping changes without the other, binding throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dto= getItem(position)
        if (getItemViewType(position)==0){
            (holder as AvailableServiceViewHolder).bind(dto)
        } else if (getItemViewType(position)==1){
            (holder as PlainServiceViewHolder).bind(dto)
        }else{
            (holder as HistoryServiceViewHolder).bind(dto)
        }
    }

    /**
     * Any view type other than 0 or 1, including 2, falls to the else branch and gets the history
     * holder. attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context=parent.context
        val inflater=LayoutInflater.from(context)
        return when (viewType){
            0->{
                val binding= ItemServiceAvailableInactiveBinding.inflate(inflater,parent,false)
                AvailableServiceViewHolder(binding)
            }
            1->{
                val binding= ItemServiceActiveBinding.inflate(inflater,parent,false)
                PlainServiceViewHolder(binding)
            }else ->{
                val binding= ItemServiceAvailableActiveBinding.inflate(inflater,parent,false)
                HistoryServiceViewHolder(binding)
            }
        }
    }

    inner class AvailableServiceViewHolder(private val binding : ItemServiceAvailableInactiveBinding) : RecyclerView.ViewHolder(binding.root){

        /**
         * This target is kept so the previous image request can be cleared when the holder is
         * bound to another item. Without that, a slow load for an old item could draw over the new
         * one.
         */
        private var imageTarget: CustomTarget<Drawable>? = null

        fun bind(item : ServiceDTO){
            binding.title.text= item.serviceName
            binding.subTitle.text="${item.priceLabel} ${item.expiryDateF}"
            binding.status.text=item.statusDescription
            // protectionAvailable is nullable and only true counts. A null value behaves like
            // false: the status is shown and the auto-renew container is hidden.
            binding.status.visibility=if (item.protectionAvailable==true) View.GONE else View.VISIBLE
            binding.protectionStatus.text=item.statusDescription?:""
            binding.autoRenewContainer.visibility=if (item.protectionAvailable==true) View.VISIBLE else View.GONE
            binding.activate.visibility=if (item.protectionAvailable==true) View.GONE else View.VISIBLE
            // The listener is removed before isChecked is set, so restoring the state on rebind
            // does not call onAutoRenewChanged. It is attached again right after.
            binding.autoRenew.setOnCheckedChangeListener(null)
            // Only a statusId of exactly 2 checks the switch; any other value, including null,
            // unchecks it.
            binding.autoRenew.isChecked= item.statusId==2
            // onCheckedChanged passes only the new checked state to the listener.
            binding.autoRenew.setOnCheckedChangeListener { buttonView, isChecked -> onCheckedChanged(
                
                buttonView,isChecked) }
            // This runs after the protectionAvailable branch, so subscribed has the final say on
            // the activate button. For example, protectionAvailable true and subscribed false
            // leave activate VISIBLE.
            if (item.subscribed==true){
                binding.status.setTextColor(binding.root.context.getColor(R.color.colorPrimary))
                binding.activate.visibility=View.GONE
            }else{
                binding.status.setTextColor(binding.root.context.getColor(R.color.colorAccent))
                binding.activate.visibility=View.VISIBLE
            }
            // Empty or null URLs skip loading and leave the image view empty.
            imageTarget?.let { Glide.with(context).clear(it) }
            imageTarget = null
            // The drawable is reset before loading, so a recycled row does not show the previous
            // item's image while the new one loads.
            binding.imageView.setImageDrawable(null)
            if(item.thumbnailURL.isNullOrEmpty().not()){
               // CustomTarget with no size loads at the original size, and RoundedCorners takes
               // its radius in pixels. The request uses the adapter's context field.
               imageTarget = Glide.with(context).load(item.thumbnailURL)
                   .apply(RequestOptions.bitmapTransform(RoundedCorners(25)))
                   .into(object : CustomTarget<Drawable>() {
                       // This is called when the request is cleared, for example by the clear call
                       // at the start of the next bind, so the view lets go of the old resource.
                       override fun onLoadCleared(placeholder: Drawable?) {
                           binding.imageView.setImageDrawable(placeholder)
                       }

                       override fun onResourceReady(
                           resource: Drawable,
                           transition: Transition<in Drawable>?
                       ) {
                           binding.imageView.setImageDrawable(resource)
                       }

                   })
            }
            // Listeners are set again on every bind, so each one captures the item that is
            // currently bound.
            binding.activate.setOnClickListener{
                callBack.onActivateClick(item)
            }
            binding.root.setOnClickListener {
                callBack.onItemClick(item)
            }
        }

        private fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            callBack.onAutoRenewChanged(isChecked)
        }
    }
    /**
     * Binds the history layout. Only the header's visibility depends on displayInfo; its text is
     * always set, with empty strings in place of nulls.
     */
    inner class HistoryServiceViewHolder(private val binding : ItemServiceAvailableActiveBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(item : ServiceDTO){
            binding.title.text="${item.serviceName} ${item.priceLabel}"
            binding.header.visibility=if (item.displayInfo!=null) View.VISIBLE else View.GONE
            // For example, displayInfo "A" and a null priceLabel give the header text "A " with a
            // trailing space.
            binding.header.text="${item.displayInfo?:""} ${item.priceLabel?:""}"
            binding.status.text=item.statusDescription
            binding.subTitle.text=item.expiryDate
        }
    }
    inner class PlainServiceViewHolder(private val binding : ItemServiceActiveBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item : ServiceDTO){
            binding.title.text= item.serviceName
            binding.subTitle.text=item.serviceDescription
            binding.status.text=item.statusDescription
            // A blank or missing URL is passed as null because Picasso rejects a path string that
            // is empty or only whitespace.
            Picasso.get().load(item.thumbnailURL?.takeIf { it.isNotBlank() }).into(binding.image)
        }
    }

    /**
     * The diff callback decides when ListAdapter reuses a row and when it rebinds it.
     */
    class ServiceDiffCallback : DiffUtil.ItemCallback<ServiceDTO>() {
        /**
         * Identity is the plan id, so two entries with the same planId count as the same row, and
         * null planIds match each other.
         */
        override fun areItemsTheSame(oldItem: ServiceDTO, newItem: ServiceDTO): Boolean  = oldItem.planId == newItem.planId

        /**
         * Only planId and statusId are compared, so a change in any other field, such as the name
         * or price, does not trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: ServiceDTO, newItem: ServiceDTO): Boolean  = newItem.planId == oldItem.planId && newItem.statusId == oldItem.statusId

    }
    /**
     * Implemented by the adapter's owner. onAutoRenewChanged receives only the new checked state,
     * not the item.
     */
    interface ServiceActionListener{
        fun onItemClick(item:ServiceDTO)
        fun onActivateClick(item:ServiceDTO)
        fun onAutoRenewChanged(isChecked: Boolean)
    }
}
