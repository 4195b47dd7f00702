/*
 * Maps Android layout resource ids and view tags to data-binding classes, so that a layout's
 * inflated root view gets the binding object written for it. A call to the single-view
 * getDataBinder first turns the resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one string accepted for
 * that layout before building the matching binding. getLayoutId runs the other way, from a tag
 * string back to a resource id, using InnerLayoutIdLookup. convertBrIdToString turns numeric
 * binding-variable ids into names through InnerBrLookup. All lookup tables are static, filled once
 * in static initializers and only read afterwards.
 */
package com.dorvotro.zhiyu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same and share the static tables.
 * Supporting a new layout takes four matching edits: a new LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If any one is missing, lookups for that layout return null or 0, or the
 * view is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 57 with no gaps or repeats, each used as a switch label below.
   * Zero is never assigned because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYANSWERCARD = 1;

  private static final int LAYOUT_ACTIVITYCONFIRMINFO = 2;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCOURSEEXAM = 4;

  private static final int LAYOUT_ACTIVITYERROR = 5;

  private static final int LAYOUT_ACTIVITYEXAM = 6;

  private static final int LAYOUT_ACTIVITYEXAMRESULT = 7;

  private static final int LAYOUT_ACTIVITYEXAMTEST = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYGETCODE = 10;

  private static final int LAYOUT_ACTIVITYLIVE = 11;

  private static final int LAYOUT_ACTIVITYLIVECOURSE = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMYCOURSE = 15;

  private static final int LAYOUT_ACTIVITYNOTICE = 16;

  private static final int LAYOUT_ACTIVITYPBBASE = 17;

  private static final int LAYOUT_ACTIVITYPLAYBACK = 18;

  private static final int LAYOUT_ACTIVITYRECEIVECODE = 19;

  private static final int LAYOUT_ACTIVITYREPLAY = 20;

  private static final int LAYOUT_ACTIVITYSELECTUNIT = 21;

  private static final int LAYOUT_ACTIVITYTEST = 22;

  private static final int LAYOUT_ACTIVITYVIDEOCOURSE = 23;

  private static final int LAYOUT_ACTIVITYWEB = 24;

  private static final int LAYOUT_ACTIVITYWELCOME = 25;

  private static final int LAYOUT_FRAGMENTCHAT = 26;

  private static final int LAYOUT_FRAGMENTCOURSECOMMENT = 27;

  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 28;

  private static final int LAYOUT_FRAGMENTCOURSEDIRECTORY = 29;

  private static final int LAYOUT_FRAGMENTCOURSEEXAM = 30;

  private static final int LAYOUT_FRAGMENTCOURSELIB = 31;

  private static final int LAYOUT_FRAGMENTCOURSESTUDY = 32;

  private static final int LAYOUT_FRAGMENTCOURSEWARE = 33;

  private static final int LAYOUT_FRAGMENTGETCODE = 34;

  private static final int LAYOUT_FRAGMENTLIVECOURSE = 35;

  private static final int LAYOUT_FRAGMENTLIVEREPLAY = 36;

  private static final int LAYOUT_FRAGMENTLOGIN = 37;

  private static final int LAYOUT_FRAGMENTMESSAGE = 38;

  private static final int LAYOUT_FRAGMENTMESSAGESUB = 39;

  private static final int LAYOUT_FRAGMENTMINE = 40;

  private static final int LAYOUT_FRAGMENTNOTICE = 41;

  private static final int LAYOUT_FRAGMENTQA = 42;

  private static final int LAYOUT_FRAGMENTRANK = 43;

  private static final int LAYOUT_FRAGMENTRANKSUB = 44;

  private static final int LAYOUT_FRAGMENTRECEIVECODE = 45;

  private static final int LAYOUT_FRAGMENTSTUDY = 46;

  private static final int LAYOUT_FRAGMENTSTUDYPLAN = 47;

  private static final int LAYOUT_FRAGMENTTEACHER = 48;

  private static final int LAYOUT_FRAGMENTVIDEOCOURSE = 49;

  private static final int LAYOUT_POPUPCOMMENT = 50;

  private static final int LAYOUT_POPUPLEARNTIME = 51;

  private static final int LAYOUT_POPUPMYUNIT = 52;

  private static final int LAYOUT_POPUPONEBTN = 53;

  private static final int LAYOUT_POPUPREQUESTMIKE = 54;

  private static final int LAYOUT_POPUPSIGN = 55;

  private static final int LAYOUT_POPUPSNAP = 56;

  private static final int LAYOUT_POPUPTWOBTN = 57;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ constants above. The initial capacity of
   * 57 equals the number of puts in the static block, so the backing arrays never need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Each R.layout id appears once as a key. Putting the same resource id twice would keep only
    // the last local id. Putting the same local id under two resources would send both to one
    // switch case, and the tag check there would then reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_card, LAYOUT_ACTIVITYANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_info, LAYOUT_ACTIVITYCONFIRMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_exam, LAYOUT_ACTIVITYCOURSEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_result, LAYOUT_ACTIVITYEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_test, LAYOUT_ACTIVITYEXAMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_code, LAYOUT_ACTIVITYGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_course, LAYOUT_ACTIVITYLIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course, LAYOUT_ACTIVITYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p_b_base, LAYOUT_ACTIVITYPBBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_back, LAYOUT_ACTIVITYPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_code, LAYOUT_ACTIVITYRECEIVECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replay, LAYOUT_ACTIVITYREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_unit, LAYOUT_ACTIVITYSELECTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_course, LAYOUT_ACTIVITYVIDEOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_comment, LAYOUT_FRAGMENTCOURSECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_directory, LAYOUT_FRAGMENTCOURSEDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_exam, LAYOUT_FRAGMENTCOURSEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_lib, LAYOUT_FRAGMENTCOURSELIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_study, LAYOUT_FRAGMENTCOURSESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_ware, LAYOUT_FRAGMENTCOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_code, LAYOUT_FRAGMENTGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_course, LAYOUT_FRAGMENTLIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_replay, LAYOUT_FRAGMENTLIVEREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_sub, LAYOUT_FRAGMENTMESSAGESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa, LAYOUT_FRAGMENTQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_sub, LAYOUT_FRAGMENTRANKSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_code, LAYOUT_FRAGMENTRECEIVECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_plan, LAYOUT_FRAGMENTSTUDYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher, LAYOUT_FRAGMENTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_course, LAYOUT_FRAGMENTVIDEOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comment, LAYOUT_POPUPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_learn_time, LAYOUT_POPUPLEARNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_my_unit, LAYOUT_POPUPMYUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_one_btn, LAYOUT_POPUPONEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_request_mike, LAYOUT_POPUPREQUESTMIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_sign, LAYOUT_POPUPSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_snap, LAYOUT_POPUPSNAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_two_btn, LAYOUT_POPUPTWOBTN);
  }

  /**
   * Takes the inflated root view and its layout resource id. For a resource id not in the table it
   * returns null. For a known id whose view has no tag it throws RuntimeException. For a known id
   * with any tag other than the one expected string it throws IllegalArgumentException. Otherwise
   * it returns a freshly built binding, so every successful call makes a new object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and reaches the final return
    // null. For example, a resource id never put into the table gives 0 and the method returns
    // null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids that map to one of the 57 local constants pass, since 0 is the lookup's absent
    // value and no constant is 0 or negative.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for every comparison below. A missing tag means the view
      // is not a root this mapper can bind, so the method stops with a RuntimeException rather
      // than falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and builds one binding class; there is no default
      // branch. That is safe here because every value that passes the lookup has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANSWERCARD: {
          // The literal is on the left, so a tag that is not a String, or a different String,
          // simply compares false rather than throwing. Control then reaches the throw below
          // instead of returning a binding.
          if ("layout/activity_answer_card_0".equals(tag)) {
            // The binding constructor receives the same component and view passed in. For example,
            // layoutId R.layout.activity_answer_card maps to local id 1, matches this case, and
            // with tag "layout/activity_answer_card_0" returns an ActivityAnswerCardBindingImpl.
            return new com.dorvotro.zhiyu.databinding.ActivityAnswerCardBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag differs, for instance a view inflated
          // from another layout being passed with this layout's id. The message includes the
          // received tag to show the mismatch.
          throw new IllegalArgumentException("The tag for activity_answer_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMINFO: {
          if ("layout/activity_confirm_info_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityConfirmInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEEXAM: {
          if ("layout/activity_course_exam_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityCourseExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAM: {
          if ("layout/activity_exam_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMRESULT: {
          if ("layout/activity_exam_result_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityExamResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMTEST: {
          if ("layout/activity_exam_test_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityExamTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETCODE: {
          if ("layout/activity_get_code_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityGetCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity_live_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVECOURSE: {
          if ("layout/activity_live_course_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityLiveCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Example trace: layoutId R.layout.activity_main gives local id 14 from the lookup, so
        // this case runs. A tag of "layout/activity_main_0" returns an ActivityMainBindingImpl,
        // and any other non-null tag throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOURSE: {
          if ("layout/activity_my_course_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        // The expected tag and the binding class both follow from the layout name
        // activity_p_b_base exactly as written, and both must match InnerLayoutIdLookup's key for
        // getLayoutId to give the same resource back.
        case  LAYOUT_ACTIVITYPBBASE: {
          if ("layout/activity_p_b_base_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityPBBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_p_b_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYBACK: {
          if ("layout/activity_play_back_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityPlayBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVECODE: {
          if ("layout/activity_receive_code_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityReceiveCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLAY: {
          if ("layout/activity_replay_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTUNIT: {
          if ("layout/activity_select_unit_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivitySelectUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCOURSE: {
          if ("layout/activity_video_course_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityVideoCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Fragment layouts start at local id 26 and are checked the same way as activity layouts.
        // The switch does not separate the groups; only the numbering does.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSECOMMENT: {
          if ("layout/fragment_course_comment_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentCourseCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAIL: {
          if ("layout/fragment_course_detail_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDIRECTORY: {
          if ("layout/fragment_course_directory_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentCourseDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEEXAM: {
          if ("layout/fragment_course_exam_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentCourseExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELIB: {
          if ("layout/fragment_course_lib_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentCourseLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSESTUDY: {
          if ("layout/fragment_course_study_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentCourseStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEWARE: {
          if ("layout/fragment_course_ware_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentCourseWareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_ware is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETCODE: {
          if ("layout/fragment_get_code_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentGetCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECOURSE: {
          if ("layout/fragment_live_course_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentLiveCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEREPLAY: {
          if ("layout/fragment_live_replay_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentLiveReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESUB: {
          if ("layout/fragment_message_sub_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentMessageSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQA: {
          if ("layout/fragment_qa_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKSUB: {
          if ("layout/fragment_rank_sub_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentRankSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVECODE: {
          if ("layout/fragment_receive_code_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentReceiveCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYPLAN: {
          if ("layout/fragment_study_plan_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentStudyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHER: {
          if ("layout/fragment_teacher_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCOURSE: {
          if ("layout/fragment_video_course_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.FragmentVideoCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_course is invalid. Received: " + tag);
        }
        // Popup layouts occupy local ids 50 to 57 and follow the same single-tag rule as the
        // activity and fragment cases.
        case  LAYOUT_POPUPCOMMENT: {
          if ("layout/popup_comment_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.PopupCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLEARNTIME: {
          if ("layout/popup_learn_time_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.PopupLearnTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_learn_time is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMYUNIT: {
          if ("layout/popup_my_unit_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.PopupMyUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_my_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPONEBTN: {
          if ("layout/popup_one_btn_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.PopupOneBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_one_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPREQUESTMIKE: {
          if ("layout/popup_request_mike_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.PopupRequestMikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_request_mike is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIGN: {
          if ("layout/popup_sign_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.PopupSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSNAP: {
          if ("layout/popup_snap_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.PopupSnapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_snap is invalid. Received: " + tag);
        }
        // The last case, local id 57, matches the largest constant and the lookup's capacity. A
        // new layout would take 58 along with its own case here.
        case  LAYOUT_POPUPTWOBTN: {
          if ("layout/popup_two_btn_0".equals(tag)) {
            return new com.dorvotro.zhiyu.databinding.PopupTwoBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_two_btn is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every known local id either returns or throws
    // inside the switch. Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * The multi-view variant checks its input the same way, but its switch has no cases. A null or
   * empty array gives null. A known layout whose first view has no tag throws. Any other input,
   * including a known layout with a valid tag, ends at return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; without it an empty array would raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method. Absent resource ids give 0 and skip straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on later views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is declared for multi-root binding, so no case exists and control always
      // leaves the switch to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id. It returns 0 for a null tag or an
   * unknown tag, so callers must treat 0 as "no layout". For example, "layout/popup_sign_0"
   * returns R.layout.popup_sign, while "layout/popup_sign_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check get(null) would still return null. The
    // early return just makes the 0 result explicit and avoids touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys here triggers the nested class's static initializer, so the map is
    // built on the first getLayoutId call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is kept as a boxed Integer and checked before unboxing. Returning tmpVal straight
    // would throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. For example, 9 gives "user" and 10 gives
   * "viewmodel". Any id outside 0 to 10, negatives included, gives null, because SparseArray.get
   * returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists other mappers this one depends on. The result holds only the base-adapters mapper, so
   * callers that walk dependencies can also reach layouts that mapper handles.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the one mapper added, and a new list with a new instance is built on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the class has the same simple name as this one
    // and lives in another package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the name table is built on the first convertBrIdToString call and not when
   * the outer class loads. Outer methods read the table and never write to it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 equals the eleven keys 0 to 10 put below, so the table is filled without
     * growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Key 0 maps to "_all", and keys 1 to 10 follow in alphabetical order of their names. Adding
      // a name in the middle of that order would shift the ids after it, so ids held elsewhere
      // must be kept consistent with this table.
      sKeys.put(0, "_all");
      // Names are stored exactly as given, including their letter case. For example,
      // "pptviewmodel" at 8 is all lower case while "handsupViewModel" at 5 is not, and a caller
      // comparing names must match that spelling.
      sKeys.put(1, "chatFragment");
      sKeys.put(2, "checkUnique");
      sKeys.put(3, "errorFragment");
      sKeys.put(4, "errorModel");
      sKeys.put(5, "handsupViewModel");
      sKeys.put(6, "loadingFragment");
      sKeys.put(7, "message");
      sKeys.put(8, "pptviewmodel");
      sKeys.put(9, "user");
      // The highest id is 10. An id of 11 or more has no entry and converts to null.
      sKeys.put(10, "viewmodel");
    }
  }

  /**
   * A holder for the tag-to-resource map, kept out of the outer class so it is built only when
   * getLayoutId first reads it. No method removes or replaces entries after that static block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag string a layout's root view carries, valued by the layout's R.layout
     * id. There are 57 keys, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key must equal character for character the string the single-view getDataBinder
      // accepts for the same layout. Round trip: getLayoutId("layout/activity_answer_card_0")
      // gives R.layout.activity_answer_card, the internal lookup maps that to 1, and the case for
      // 1 accepts the same tag and builds ActivityAnswerCardBindingImpl.
      sKeys.put("layout/activity_answer_card_0", com.dorvotro.zhiyu.R.layout.activity_answer_card);
      sKeys.put("layout/activity_confirm_info_0", com.dorvotro.zhiyu.R.layout.activity_confirm_info);
      sKeys.put("layout/activity_course_detail_0", com.dorvotro.zhiyu.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_exam_0", com.dorvotro.zhiyu.R.layout.activity_course_exam);
      sKeys.put("layout/activity_error_0", com.dorvotro.zhiyu.R.layout.activity_error);
      sKeys.put("layout/activity_exam_0", com.dorvotro.zhiyu.R.layout.activity_exam);
      sKeys.put("layout/activity_exam_result_0", com.dorvotro.zhiyu.R.layout.activity_exam_result);
      sKeys.put("layout/activity_exam_test_0", com.dorvotro.zhiyu.R.layout.activity_exam_test);
      sKeys.put("layout/activity_feedback_0", com.dorvotro.zhiyu.R.layout.activity_feedback);
      sKeys.put("layout/activity_get_code_0", com.dorvotro.zhiyu.R.layout.activity_get_code);
      sKeys.put("layout/activity_live_0", com.dorvotro.zhiyu.R.layout.activity_live);
      sKeys.put("layout/activity_live_course_0", com.dorvotro.zhiyu.R.layout.activity_live_course);
      sKeys.put("layout/activity_login_0", com.dorvotro.zhiyu.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.dorvotro.zhiyu.R.layout.activity_main);
      sKeys.put("layout/activity_my_course_0", com.dorvotro.zhiyu.R.layout.activity_my_course);
      // Every activity key here pairs with the case of the same layout name in getDataBinder.
      // Editing the string in only one place would make getLayoutId succeed while getDataBinder
      // throws IllegalArgumentException for the same view.
      sKeys.put("layout/activity_notice_0", com.dorvotro.zhiyu.R.layout.activity_notice);
      sKeys.put("layout/activity_p_b_base_0", com.dorvotro.zhiyu.R.layout.activity_p_b_base);
      sKeys.put("layout/activity_play_back_0", com.dorvotro.zhiyu.R.layout.activity_play_back);
      sKeys.put("layout/activity_receive_code_0", com.dorvotro.zhiyu.R.layout.activity_receive_code);
      sKeys.put("layout/activity_replay_0", com.dorvotro.zhiyu.R.layout.activity_replay);
      sKeys.put("layout/activity_select_unit_0", com.dorvotro.zhiyu.R.layout.activity_select_unit);
      sKeys.put("layout/activity_test_0", com.dorvotro.zhiyu.R.layout.activity_test);
      sKeys.put("layout/activity_video_course_0", com.dorvotro.zhiyu.R.layout.activity_video_course);
      sKeys.put("layout/activity_web_0", com.dorvotro.zhiyu.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", com.dorvotro.zhiyu.R.layout.activity_welcome);
      // Fragment keys follow the same "layout/" prefix and "_0" suffix pattern as the activity
      // keys, and are stored with the same fully qualified R references.
      sKeys.put("layout/fragment_chat_0", com.dorvotro.zhiyu.R.layout.fragment_chat);
      sKeys.put("layout/fragment_course_comment_0", com.dorvotro.zhiyu.R.layout.fragment_course_comment);
      sKeys.put("layout/fragment_course_detail_0", com.dorvotro.zhiyu.R.layout.fragment_course_detail);
      sKeys.put("layout/fragment_course_directory_0", com.dorvotro.zhiyu.R.layout.fragment_course_directory);
      sKeys.put("layout/fragment_course_exam_0", com.dorvotro.zhiyu.R.layout.fragment_course_exam);
      sKeys.put("layout/fragment_course_lib_0", com.dorvotro.zhiyu.R.layout.fragment_course_lib);
      sKeys.put("layout/fragment_course_study_0", com.dorvotro.zhiyu.R.layout.fragment_course_study);
      sKeys.put("layout/fragment_course_ware_0", com.dorvotro.zhiyu.R.layout.fragment_course_ware);
      sKeys.put("layout/fragment_get_code_0", com.dorvotro.zhiyu.R.layout.fragment_get_code);
      sKeys.put("layout/fragment_live_course_0", com.dorvotro.zhiyu.R.layout.fragment_live_course);
      sKeys.put("layout/fragment_live_replay_0", com.dorvotro.zhiyu.R.layout.fragment_live_replay);
      sKeys.put("layout/fragment_login_0", com.dorvotro.zhiyu.R.layout.fragment_login);
      sKeys.put("layout/fragment_message_0", com.dorvotro.zhiyu.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_sub_0", com.dorvotro.zhiyu.R.layout.fragment_message_sub);
      sKeys.put("layout/fragment_mine_0", com.dorvotro.zhiyu.R.layout.fragment_mine);
      sKeys.put("layout/fragment_notice_0", com.dorvotro.zhiyu.R.layout.fragment_notice);
      sKeys.put("layout/fragment_qa_0", com.dorvotro.zhiyu.R.layout.fragment_qa);
      sKeys.put("layout/fragment_rank_0", com.dorvotro.zhiyu.R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank_sub_0", com.dorvotro.zhiyu.R.layout.fragment_rank_sub);
      sKeys.put("layout/fragment_receive_code_0", com.dorvotro.zhiyu.R.layout.fragment_receive_code);
      sKeys.put("layout/fragment_study_0", com.dorvotro.zhiyu.R.layout.fragment_study);
      sKeys.put("layout/fragment_study_plan_0", com.dorvotro.zhiyu.R.layout.fragment_study_plan);
      sKeys.put("layout/fragment_teacher_0", com.dorvotro.zhiyu.R.layout.fragment_teacher);
      sKeys.put("layout/fragment_video_course_0", com.dorvotro.zhiyu.R.layout.fragment_video_course);
      // Popup keys finish the map. Together with the activity and fragment keys they cover the
      // same 57 layouts, so a tag accepted by getDataBinder is always found here.
      sKeys.put("layout/popup_comment_0", com.dorvotro.zhiyu.R.layout.popup_comment);
      sKeys.put("layout/popup_learn_time_0", com.dorvotro.zhiyu.R.layout.popup_learn_time);
      sKeys.put("layout/popup_my_unit_0", com.dorvotro.zhiyu.R.layout.popup_my_unit);
      sKeys.put("layout/popup_one_btn_0", com.dorvotro.zhiyu.R.layout.popup_one_btn);
      sKeys.put("layout/popup_request_mike_0", com.dorvotro.zhiyu.R.layout.popup_request_mike);
      sKeys.put("layout/popup_sign_0", com.dorvotro.zhiyu.R.layout.popup_sign);
      sKeys.put("layout/popup_snap_0", com.dorvotro.zhiyu.R.layout.popup_snap);
      // A HashMap keeps one value per key, so putting a duplicate tag string would silently
      // replace the earlier resource id rather than fail.
      sKeys.put("layout/popup_two_btn_0", com.dorvotro.zhiyu.R.layout.popup_two_btn);
    }
  }
}
