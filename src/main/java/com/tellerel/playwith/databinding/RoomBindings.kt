/*
 * Declares the bindings for the recreation tab, its voice room lists, room creation, and the voice
 * room screen with its seat items. None of them fills views from data. Each only finds views by id
 * and carries its Binder companion, leaving all content to the code that uses it.
 */
package com.tellerel.playwith.databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent as C
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tellerel.playwith.R
import com.tellerel.playwith.beans.Nav
import com.zhpan.bannerview.BannerViewPager
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Holds a banner above tabs and a ViewPager2. The TabLayout and ViewPager2 are separate views that
 * nothing here links together, so the caller must connect them.
 */
abstract class FragmentRecreationBinding(c: C?, r: View) : BaseBinding(c, r) {
    val tvCreate: View = v(R.id.tvCreate)
    /**
     * The Nav type argument is only a compile-time promise: the lookup cannot check it, because
     * generics are erased.
     */
    val banner: BannerViewPager<Nav> = v(R.id.banner)
    val tabLayout: TabLayout = v(R.id.tabLayout)
    val viewPager: ViewPager2 = v(R.id.viewPager)
    companion object : Binder<FragmentRecreationBinding>(R.layout.fragment_recreation)
}
class FragmentRecreationBindingImpl(c: C?, r: View) : FragmentRecreationBinding(c, r)

abstract class FragmentRecreationItemBinding(c: C?, r: View) : BaseBinding(c, r) {
    val rvList: RecyclerView = v(R.id.rvList)
    companion object : Binder<FragmentRecreationItemBinding>(R.layout.fragment_recreation_item)
}
class FragmentRecreationItemBindingImpl(c: C?, r: View) : FragmentRecreationItemBinding(c, r)

/**
 * The chat room item exposes no views; code using it reaches views through root.
 */
abstract class ItemChatroomBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemChatroomBinding>(R.layout.item_chatroom) }
class ItemChatroomBindingImpl(c: C?, r: View) : ItemChatroomBinding(c, r)

abstract class ActivityCreatechatroomBinding(c: C?, r: View) : BaseBinding(c, r) {
    val titleView: View = v(R.id.titleView)
    val etName: EditText = v(R.id.etName)
    /**
     * Interests are offered as a RadioGroup, so at most one can be checked at a time.
     */
    val rgInterest: RadioGroup = v(R.id.rgInterest)
    val rvBackground: RecyclerView = v(R.id.rvBackground)
    val btCreate: View = v(R.id.btCreate)
    companion object : Binder<ActivityCreatechatroomBinding>(R.layout.activity_createchatroom)
}
class ActivityCreatechatroomBindingImpl(c: C?, r: View) : ActivityCreatechatroomBinding(c, r)

/**
 * Like the chat room item, the background item exposes no views and has only its companion.
 */
abstract class ItemCreateRoomBackgroundBinding(c: C?, r: View) : BaseBinding(c, r) { companion object : Binder<ItemCreateRoomBackgroundBinding>(R.layout.item_create_room_background) }
class ItemCreateRoomBackgroundBindingImpl(c: C?, r: View) : ItemCreateRoomBackgroundBinding(c, r)

abstract class TrtcvoiceroomActivityMainBinding(c: C?, r: View) : BaseBinding(c, r) {
    val tvRoomName: TextView = v(R.id.tvRoomName)
    val btnExit: View = v(R.id.btnExit)
    val rvSeat: RecyclerView = v(R.id.rvSeat)
    companion object : Binder<TrtcvoiceroomActivityMainBinding>(R.layout.trtcvoiceroom_activity_main)
}
class TrtcvoiceroomActivityMainBindingImpl(c: C?, r: View) : TrtcvoiceroomActivityMainBinding(c, r)

abstract class TrtcvoiceroomItemSeatLayoutBinding(c: C?, r: View) : BaseBinding(c, r) {
    val layoutImgHead: View = v(R.id.layoutImgHead)
    /**
     * The head image is a CircleImageView, which draws its bitmap clipped to a circle.
     */
    val imgHead: CircleImageView = v(R.id.imgHead)
    val ivPaizi: ImageView = v(R.id.ivPaizi)
    val tvName: TextView = v(R.id.tvName)
    companion object : Binder<TrtcvoiceroomItemSeatLayoutBinding>(R.layout.trtcvoiceroom_item_seat_layout)
}
class TrtcvoiceroomItemSeatLayoutBindingImpl(c: C?, r: View) : TrtcvoiceroomItemSeatLayoutBinding(c, r)
