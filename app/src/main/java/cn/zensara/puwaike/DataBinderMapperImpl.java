/*
 * Maps this module's layouts to their data-binding classes, and maps tag strings and
 * binding-variable ids back to layout ids and names. A layout id is first turned into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root
 * view's tag and builds the matching binding; a layout outside the table yields null. getLayoutId
 * works the other way, from a tag such as "layout/fragment_home_0" to the layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The tables are filled in
 * static initializers and only read afterwards, so for each layout its layout id, local number,
 * case label and tag literal must agree.
 */
package cn.zensara.puwaike;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.databinding.ActivityMainBindingImpl;
import cn.zensara.puwaike.databinding.ActivitySplashBindingImpl;
import cn.zensara.puwaike.databinding.ActivityVideoviewBindingImpl;
import cn.zensara.puwaike.databinding.FragmentAddVideoBindingImpl;
import cn.zensara.puwaike.databinding.FragmentAnswerBindingImpl;
import cn.zensara.puwaike.databinding.FragmentAnswerParseBindingImpl;
import cn.zensara.puwaike.databinding.FragmentArticleDetailsBindingImpl;
import cn.zensara.puwaike.databinding.FragmentBackPasswordBindingImpl;
import cn.zensara.puwaike.databinding.FragmentCancellationBindingImpl;
import cn.zensara.puwaike.databinding.FragmentCatalogueBindingImpl;
import cn.zensara.puwaike.databinding.FragmentClassifyListBindingImpl;
import cn.zensara.puwaike.databinding.FragmentClinicalpathwayBindingImpl;
import cn.zensara.puwaike.databinding.FragmentDetailsresultBindingImpl;
import cn.zensara.puwaike.databinding.FragmentExamMenuPagerListBindingImpl;
import cn.zensara.puwaike.databinding.FragmentExaminationBindingImpl;
import cn.zensara.puwaike.databinding.FragmentExaminationresultsBindingImpl;
import cn.zensara.puwaike.databinding.FragmentFeedbackBindingImpl;
import cn.zensara.puwaike.databinding.FragmentGroupDetailsBindingImpl;
import cn.zensara.puwaike.databinding.FragmentHealthtopicBindingImpl;
import cn.zensara.puwaike.databinding.FragmentHomeBindingImpl;
import cn.zensara.puwaike.databinding.FragmentHotBindingImpl;
import cn.zensara.puwaike.databinding.FragmentIntegralalllistBindingImpl;
import cn.zensara.puwaike.databinding.FragmentIntegraldetailBindingImpl;
import cn.zensara.puwaike.databinding.FragmentIntegraldetailGroupBindingImpl;
import cn.zensara.puwaike.databinding.FragmentIntegralmanegeBindingImpl;
import cn.zensara.puwaike.databinding.FragmentKnowBindingImpl;
import cn.zensara.puwaike.databinding.FragmentListBindingImpl;
import cn.zensara.puwaike.databinding.FragmentLiveBindingImpl;
import cn.zensara.puwaike.databinding.FragmentLoginBindingImpl;
import cn.zensara.puwaike.databinding.FragmentLoginVerifiBindingImpl;
import cn.zensara.puwaike.databinding.FragmentMainBindingImpl;
import cn.zensara.puwaike.databinding.FragmentMineBindingImpl;
import cn.zensara.puwaike.databinding.FragmentMineuploadBindingImpl;
import cn.zensara.puwaike.databinding.FragmentMoreActionBindingImpl;
import cn.zensara.puwaike.databinding.FragmentMoreBindingImpl;
import cn.zensara.puwaike.databinding.FragmentMypublishBindingImpl;
import cn.zensara.puwaike.databinding.FragmentNewsBindingImpl;
import cn.zensara.puwaike.databinding.FragmentNoticedetailBindingImpl;
import cn.zensara.puwaike.databinding.FragmentOnlinesurveydetailBindingImpl;
import cn.zensara.puwaike.databinding.FragmentOnlinevisitdetailBindingImpl;
import cn.zensara.puwaike.databinding.FragmentPassWordBindingImpl;
import cn.zensara.puwaike.databinding.FragmentPdfviewBindingImpl;
import cn.zensara.puwaike.databinding.FragmentProductBindingImpl;
import cn.zensara.puwaike.databinding.FragmentProductDetailBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSearchBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSearchListBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSearchdocumentBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSecurityBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSetBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSetPasswordBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSetQualificationsBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSetQualificationsWaitBindingImpl;
import cn.zensara.puwaike.databinding.FragmentSetTagBindingImpl;
import cn.zensara.puwaike.databinding.FragmentShortvideoBindingImpl;
import cn.zensara.puwaike.databinding.FragmentShorvideouserdetailBindingImpl;
import cn.zensara.puwaike.databinding.FragmentUploadFileBindingImpl;
import cn.zensara.puwaike.databinding.FragmentVerphoneBindingImpl;
import cn.zensara.puwaike.databinding.FragmentVideoDetailsBindingImpl;
import cn.zensara.puwaike.databinding.FragmentVisitBindingImpl;
import cn.zensara.puwaike.databinding.FragmentWeBindingImpl;
import cn.zensara.puwaike.databinding.FragmentWebBindingImpl;
import cn.zensara.puwaike.databinding.FragmentWebviewBindingImpl;
import cn.zensara.puwaike.databinding.IncludeListBindingImpl;
import cn.zensara.puwaike.databinding.IncludeViewLoginSetpwdBindingImpl;
import cn.zensara.puwaike.databinding.IncludeViewLoginVerifiBindingImpl;
import cn.zensara.puwaike.databinding.ItemHotshortvideoBindingImpl;
import cn.zensara.puwaike.databinding.ItemMineShortvideoBindingImpl;
import cn.zensara.puwaike.databinding.JustRecycleviewBindingImpl;
import cn.zensara.puwaike.databinding.LayoutCommentBindingImpl;
import cn.zensara.puwaike.databinding.LayoutGroupDetailsHeadBindingImpl;
import cn.zensara.puwaike.databinding.LayoutRecyclerviewBindingImpl;
import cn.zensara.puwaike.databinding.LayoutRecyclerviewNomarginBindingImpl;
import cn.zensara.puwaike.databinding.PopAddUploadTypeBindingImpl;
import cn.zensara.puwaike.databinding.TopPopDateBindingImpl;
import cn.zensara.puwaike.databinding.ViewPopCommentBindingImpl;
import cn.zensara.puwaike.databinding.ViewPopDateBindingImpl;
import cn.zensara.puwaike.databinding.ViewPopFirstVideoBindingImpl;
import cn.zensara.puwaike.databinding.ViewVerificationSecurityCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper. It answers binding requests for the 78 layouts listed here and returns
 * null for any other layout id. collectDependencies hands back four further DataBinderMapperImpl
 * instances from other packages.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0. SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean "not in this table", and both getDataBinder overloads test for a value
   * greater than 0 before reading the tag.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Each constant is used twice: once as a value in the static block and once as a case label.
   * Both uses must name the same layout, because the case decides which binding class is built and
   * which tag string the view must carry.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYVIDEOVIEW = 3;

  /**
   * The numbers only need to be unique and positive. They run from 1 to 78 without gaps, one per
   * layout, and 78 is also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_FRAGMENTADDVIDEO = 4;

  private static final int LAYOUT_FRAGMENTANSWER = 5;

  private static final int LAYOUT_FRAGMENTANSWERPARSE = 6;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILS = 7;

  private static final int LAYOUT_FRAGMENTBACKPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTCANCELLATION = 9;

  private static final int LAYOUT_FRAGMENTCATALOGUE = 10;

  private static final int LAYOUT_FRAGMENTCLASSIFYLIST = 11;

  private static final int LAYOUT_FRAGMENTCLINICALPATHWAY = 12;

  private static final int LAYOUT_FRAGMENTDETAILSRESULT = 13;

  /**
   * Numbering follows the ASCII order of the binding class names. That is why ExamMenuPagerList
   * gets 14 and Examination gets 15: capital 'M' sorts before lowercase 'i'. Neither lookup
   * depends on this order.
   */
  private static final int LAYOUT_FRAGMENTEXAMMENUPAGERLIST = 14;

  private static final int LAYOUT_FRAGMENTEXAMINATION = 15;

  private static final int LAYOUT_FRAGMENTEXAMINATIONRESULTS = 16;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 17;

  private static final int LAYOUT_FRAGMENTGROUPDETAILS = 18;

  private static final int LAYOUT_FRAGMENTHEALTHTOPIC = 19;

  /**
   * Health, Home and Hot take 19, 20 and 21 in the same character order ('e' before 'o', then 'm'
   * before 't'). Inserting a new layout in the middle would only require unique numbers, not a
   * renumbering.
   */
  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTHOT = 21;

  private static final int LAYOUT_FRAGMENTINTEGRALALLLIST = 22;

  private static final int LAYOUT_FRAGMENTINTEGRALDETAIL = 23;

  private static final int LAYOUT_FRAGMENTINTEGRALDETAILGROUP = 24;

  private static final int LAYOUT_FRAGMENTINTEGRALMANEGE = 25;

  private static final int LAYOUT_FRAGMENTKNOW = 26;

  private static final int LAYOUT_FRAGMENTLIST = 27;

  private static final int LAYOUT_FRAGMENTLIVE = 28;

  private static final int LAYOUT_FRAGMENTLOGIN = 29;

  private static final int LAYOUT_FRAGMENTLOGINVERIFI = 30;

  private static final int LAYOUT_FRAGMENTMAIN = 31;

  private static final int LAYOUT_FRAGMENTMINE = 32;

  private static final int LAYOUT_FRAGMENTMINEUPLOAD = 33;

  /**
   * FragmentMore takes 34 and FragmentMoreAction takes 35 because a name sorts before any longer
   * name it prefixes. The same holds for Search and SearchList (45, 46) and for We, Web and
   * Webview (60 to 62).
   */
  private static final int LAYOUT_FRAGMENTMORE = 34;

  private static final int LAYOUT_FRAGMENTMOREACTION = 35;

  private static final int LAYOUT_FRAGMENTMYPUBLISH = 36;

  private static final int LAYOUT_FRAGMENTNEWS = 37;

  private static final int LAYOUT_FRAGMENTNOTICEDETAIL = 38;

  private static final int LAYOUT_FRAGMENTONLINESURVEYDETAIL = 39;

  private static final int LAYOUT_FRAGMENTONLINEVISITDETAIL = 40;

  /**
   * LAYOUT_FRAGMENTPASSWORD belongs to the layout fragment_pass_word, not to fragment_set_password
   * (50) or fragment_back_password (8). Underscores are dropped from constant names, so match a
   * constant to its layout by the put line, not by its spelling.
   */
  private static final int LAYOUT_FRAGMENTPASSWORD = 41;

  private static final int LAYOUT_FRAGMENTPDFVIEW = 42;

  private static final int LAYOUT_FRAGMENTPRODUCT = 43;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 44;

  private static final int LAYOUT_FRAGMENTSEARCH = 45;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 46;

  private static final int LAYOUT_FRAGMENTSEARCHDOCUMENT = 47;

  private static final int LAYOUT_FRAGMENTSECURITY = 48;

  private static final int LAYOUT_FRAGMENTSET = 49;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 50;

  private static final int LAYOUT_FRAGMENTSETQUALIFICATIONS = 51;

  private static final int LAYOUT_FRAGMENTSETQUALIFICATIONSWAIT = 52;

  private static final int LAYOUT_FRAGMENTSETTAG = 53;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 54;

  /**
   * Shortvideo gets 54 and Shorvideouserdetail gets 55 because 't' sorts before 'v'. The two are
   * separate layouts with separate tags, classes and cases.
   */
  private static final int LAYOUT_FRAGMENTSHORVIDEOUSERDETAIL = 55;

  private static final int LAYOUT_FRAGMENTUPLOADFILE = 56;

  private static final int LAYOUT_FRAGMENTVERPHONE = 57;

  private static final int LAYOUT_FRAGMENTVIDEODETAILS = 58;

  private static final int LAYOUT_FRAGMENTVISIT = 59;

  private static final int LAYOUT_FRAGMENTWE = 60;

  private static final int LAYOUT_FRAGMENTWEB = 61;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 62;

  /**
   * Numbers 63 to 78 cover layouts whose names begin with include, item, just, layout, pop, top
   * and view. Lookup and tag checking treat them exactly like the activity and fragment entries.
   */
  private static final int LAYOUT_INCLUDELIST = 63;

  private static final int LAYOUT_INCLUDEVIEWLOGINSETPWD = 64;

  private static final int LAYOUT_INCLUDEVIEWLOGINVERIFI = 65;

  private static final int LAYOUT_ITEMHOTSHORTVIDEO = 66;

  private static final int LAYOUT_ITEMMINESHORTVIDEO = 67;

  private static final int LAYOUT_JUSTRECYCLEVIEW = 68;

  private static final int LAYOUT_LAYOUTCOMMENT = 69;

  private static final int LAYOUT_LAYOUTGROUPDETAILSHEAD = 70;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 71;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWNOMARGIN = 72;

  private static final int LAYOUT_POPADDUPLOADTYPE = 73;

  private static final int LAYOUT_TOPPOPDATE = 74;

  private static final int LAYOUT_VIEWPOPCOMMENT = 75;

  private static final int LAYOUT_VIEWPOPDATE = 76;

  private static final int LAYOUT_VIEWPOPFIRSTVIDEO = 77;

  /**
   * 78 is the highest local number and equals the count of layouts handled. Adding a layout means
   * a new constant, a put in each of the two tables and a new case in the single-view
   * getDataBinder.
   */
  private static final int LAYOUT_VIEWVERIFICATIONSECURITYCODE = 78;

  /**
   * Keys are layout ids and values are the local numbers above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so the order of the puts below has no effect. The
   * capacity of 78 lets all 78 puts fit without growing the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call reads it. For example, R.layout.activity_main maps to 1, so looking up that id selects
    // the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.activity_videoview, LAYOUT_ACTIVITYVIDEOVIEW);
    // A put with a key that is already present replaces the stored value. If two layout ids ever
    // coincided, the later put would win and the earlier layout would be routed to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_add_video, LAYOUT_FRAGMENTADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_answer_parse, LAYOUT_FRAGMENTANSWERPARSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_article_details, LAYOUT_FRAGMENTARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_back_password, LAYOUT_FRAGMENTBACKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_cancellation, LAYOUT_FRAGMENTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_catalogue, LAYOUT_FRAGMENTCATALOGUE);
    // fragment_classify_list maps to 11. Its tag literal below keeps the underscore
    // ("fragment_classify_list_0"), while the constant and class names drop it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_classify_list, LAYOUT_FRAGMENTCLASSIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_clinicalpathway, LAYOUT_FRAGMENTCLINICALPATHWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_detailsresult, LAYOUT_FRAGMENTDETAILSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_exam_menu_pager_list, LAYOUT_FRAGMENTEXAMMENUPAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_examination, LAYOUT_FRAGMENTEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_examinationresults, LAYOUT_FRAGMENTEXAMINATIONRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_group_details, LAYOUT_FRAGMENTGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_healthtopic, LAYOUT_FRAGMENTHEALTHTOPIC);
    // Worked lookup: INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.fragment_home) returns 20, and case 20
    // accepts only the tag "layout/fragment_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_hot, LAYOUT_FRAGMENTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_integralalllist, LAYOUT_FRAGMENTINTEGRALALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_integraldetail, LAYOUT_FRAGMENTINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_integraldetail_group, LAYOUT_FRAGMENTINTEGRALDETAILGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_integralmanege, LAYOUT_FRAGMENTINTEGRALMANEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_know, LAYOUT_FRAGMENTKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_login_verifi, LAYOUT_FRAGMENTLOGINVERIFI);
    // fragment_main maps to 31 and fragment_mine maps to 32. The keys differ, so the two entries
    // never overwrite each other, even though the names differ by two letters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_mineupload, LAYOUT_FRAGMENTMINEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_more_action, LAYOUT_FRAGMENTMOREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_mypublish, LAYOUT_FRAGMENTMYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_noticedetail, LAYOUT_FRAGMENTNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_onlinesurveydetail, LAYOUT_FRAGMENTONLINESURVEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_onlinevisitdetail, LAYOUT_FRAGMENTONLINEVISITDETAIL);
    // fragment_pass_word is stored under 41 and fragment_set_password under 50. Swapping the
    // values would send a view to a binding class whose tag check then fails with
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_pass_word, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_pdfview, LAYOUT_FRAGMENTPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_searchdocument, LAYOUT_FRAGMENTSEARCHDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
    // fragment_set gets its own entry, 49. The longer fragment_set_* layouts that follow are
    // separate keys, not variants of it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_set, LAYOUT_FRAGMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_set_qualifications, LAYOUT_FRAGMENTSETQUALIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_set_qualifications_wait, LAYOUT_FRAGMENTSETQUALIFICATIONSWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_set_tag, LAYOUT_FRAGMENTSETTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_shortvideo, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_shorvideouserdetail, LAYOUT_FRAGMENTSHORVIDEOUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_upload_file, LAYOUT_FRAGMENTUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_verphone, LAYOUT_FRAGMENTVERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_video_details, LAYOUT_FRAGMENTVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_visit, LAYOUT_FRAGMENTVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_we, LAYOUT_FRAGMENTWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    // First of the non-fragment entries. include_list maps to 63 and is bound through the same
    // single-view path as every entry above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.include_list, LAYOUT_INCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.include_view_login_setpwd, LAYOUT_INCLUDEVIEWLOGINSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.include_view_login_verifi, LAYOUT_INCLUDEVIEWLOGINVERIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.item_hotshortvideo, LAYOUT_ITEMHOTSHORTVIDEO);
    // item_mine_shortvideo maps to 67, next to item_hotshortvideo at 66. Each has its own tag, so
    // an item view inflated from one layout cannot be bound as the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.item_mine_shortvideo, LAYOUT_ITEMMINESHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.just_recycleview, LAYOUT_JUSTRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.layout_comment, LAYOUT_LAYOUTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.layout_group_details_head, LAYOUT_LAYOUTGROUPDETAILSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.layout_recyclerview_nomargin, LAYOUT_LAYOUTRECYCLERVIEWNOMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.pop_add_upload_type, LAYOUT_POPADDUPLOADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.top_pop_date, LAYOUT_TOPPOPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.view_pop_comment, LAYOUT_VIEWPOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.view_pop_date, LAYOUT_VIEWPOPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.view_pop_first_video, LAYOUT_VIEWPOPFIRSTVIDEO);
    // Last of the 78 puts. After this block the table is only read by the two getDataBinder
    // overloads and is never changed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.zensara.puwaike.R.layout.view_verification_security_code, LAYOUT_VIEWVERIFICATIONSECURITYCODE);
  }

  /**
   * Turns one root view into its binding. The layout id is mapped to a local number, and a result
   * of 0 (not in this table) skips straight to return null. For a known layout the view's tag must
   * be non-null and must equal that layout's "_0" literal exactly; otherwise an exception is
   * thrown instead of returning null, so a known layout with a wrong tag fails immediately.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table gives 0, and the method falls through to the final return null
    // without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with a string literal in the chosen case. A tag that is
      // not a String never equals the literal, so it leads to that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch with a RuntimeException rather than the
      // per-case IllegalArgumentException. The two messages therefore separate "no tag at all"
      // from "a tag for some other layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, then either construct the binding with the
      // caller's component and view or throw an exception naming the layout and the received tag.
      // Every case ends in return or throw, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the "_0" tag is accepted. A tag such as "layout/activity_main_1" for the same
          // layout throws, because this table lists a single tag per layout.
          if ("layout/activity_main_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached here, so two calls
            // with the same view return two distinct bindings.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message echoes the received tag. For example, "Received: layout/activity_splash_0"
          // in the activity_main case shows that the layout id and the view's tag describe
          // different layouts.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOVIEW: {
          if ("layout/activity_videoview_0".equals(tag)) {
            return new ActivityVideoviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videoview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDVIDEO: {
          if ("layout/fragment_add_video_0".equals(tag)) {
            return new FragmentAddVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_video is invalid. Received: " + tag);
        }
        // fragment_answer and fragment_answer_parse have separate cases. Because equals is exact,
        // "layout/fragment_answer_parse_0" does not match here despite sharing the prefix.
        case  LAYOUT_FRAGMENTANSWER: {
          if ("layout/fragment_answer_0".equals(tag)) {
            return new FragmentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERPARSE: {
          if ("layout/fragment_answer_parse_0".equals(tag)) {
            return new FragmentAnswerParseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_parse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAILS: {
          if ("layout/fragment_article_details_0".equals(tag)) {
            return new FragmentArticleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKPASSWORD: {
          if ("layout/fragment_back_password_0".equals(tag)) {
            return new FragmentBackPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_back_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELLATION: {
          if ("layout/fragment_cancellation_0".equals(tag)) {
            return new FragmentCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGUE: {
          if ("layout/fragment_catalogue_0".equals(tag)) {
            return new FragmentCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFYLIST: {
          if ("layout/fragment_classify_list_0".equals(tag)) {
            return new FragmentClassifyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICALPATHWAY: {
          if ("layout/fragment_clinicalpathway_0".equals(tag)) {
            return new FragmentClinicalpathwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinicalpathway is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSRESULT: {
          if ("layout/fragment_detailsresult_0".equals(tag)) {
            return new FragmentDetailsresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detailsresult is invalid. Received: " + tag);
        }
        // Case 14 pairs with "layout/fragment_exam_menu_pager_list_0". The literal keeps every
        // underscore of the layout name, although the constant and class names drop them.
        case  LAYOUT_FRAGMENTEXAMMENUPAGERLIST: {
          if ("layout/fragment_exam_menu_pager_list_0".equals(tag)) {
            return new FragmentExamMenuPagerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_menu_pager_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMINATION: {
          if ("layout/fragment_examination_0".equals(tag)) {
            return new FragmentExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_examination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMINATIONRESULTS: {
          if ("layout/fragment_examinationresults_0".equals(tag)) {
            return new FragmentExaminationresultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_examinationresults is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPDETAILS: {
          if ("layout/fragment_group_details_0".equals(tag)) {
            return new FragmentGroupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_details is invalid. Received: " + tag);
        }
        // Case 19 checks "layout/fragment_healthtopic_0". The layout name has no inner underscore,
        // so the class name FragmentHealthtopicBindingImpl keeps a lowercase t.
        case  LAYOUT_FRAGMENTHEALTHTOPIC: {
          if ("layout/fragment_healthtopic_0".equals(tag)) {
            return new FragmentHealthtopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_healthtopic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOT: {
          if ("layout/fragment_hot_0".equals(tag)) {
            return new FragmentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALALLLIST: {
          if ("layout/fragment_integralalllist_0".equals(tag)) {
            return new FragmentIntegralalllistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integralalllist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALDETAIL: {
          if ("layout/fragment_integraldetail_0".equals(tag)) {
            return new FragmentIntegraldetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integraldetail is invalid. Received: " + tag);
        }
        // fragment_integraldetail_group is its own layout with case 24. The tag of
        // fragment_integraldetail (case 23) is rejected here, and this tag is rejected there.
        case  LAYOUT_FRAGMENTINTEGRALDETAILGROUP: {
          if ("layout/fragment_integraldetail_group_0".equals(tag)) {
            return new FragmentIntegraldetailGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integraldetail_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALMANEGE: {
          if ("layout/fragment_integralmanege_0".equals(tag)) {
            return new FragmentIntegralmanegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integralmanege is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOW: {
          if ("layout/fragment_know_0".equals(tag)) {
            return new FragmentKnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_know is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        // fragment_login (29) and fragment_login_verifi (30) are distinct. A view tagged
        // "layout/fragment_login_verifi_0" arriving with the fragment_login id throws here.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINVERIFI: {
          if ("layout/fragment_login_verifi_0".equals(tag)) {
            return new FragmentLoginVerifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_verifi is invalid. Received: " + tag);
        }
        // Case 31 builds FragmentMainBindingImpl only for "layout/fragment_main_0". The tag of
        // fragment_mine, the neighbouring case 32, fails the equals test.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEUPLOAD: {
          if ("layout/fragment_mineupload_0".equals(tag)) {
            return new FragmentMineuploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mineupload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREACTION: {
          if ("layout/fragment_more_action_0".equals(tag)) {
            return new FragmentMoreActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPUBLISH: {
          if ("layout/fragment_mypublish_0".equals(tag)) {
            return new FragmentMypublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypublish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICEDETAIL: {
          if ("layout/fragment_noticedetail_0".equals(tag)) {
            return new FragmentNoticedetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_noticedetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINESURVEYDETAIL: {
          if ("layout/fragment_onlinesurveydetail_0".equals(tag)) {
            return new FragmentOnlinesurveydetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onlinesurveydetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEVISITDETAIL: {
          if ("layout/fragment_onlinevisitdetail_0".equals(tag)) {
            return new FragmentOnlinevisitdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onlinevisitdetail is invalid. Received: " + tag);
        }
        // The class is FragmentPassWordBindingImpl and the tag is "layout/fragment_pass_word_0".
        // The underscore inside pass_word appears as a capital W in the class name but is missing
        // from the constant.
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_pass_word_0".equals(tag)) {
            return new FragmentPassWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFVIEW: {
          if ("layout/fragment_pdfview_0".equals(tag)) {
            return new FragmentPdfviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdfview is invalid. Received: " + tag);
        }
        // fragment_product (43) and fragment_product_detail (44) are checked independently, and
        // neither tag is a prefix match for the other.
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHLIST: {
          if ("layout/fragment_search_list_0".equals(tag)) {
            return new FragmentSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDOCUMENT: {
          if ("layout/fragment_searchdocument_0".equals(tag)) {
            return new FragmentSearchdocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_searchdocument is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITY: {
          if ("layout/fragment_security_0".equals(tag)) {
            return new FragmentSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSET: {
          if ("layout/fragment_set_0".equals(tag)) {
            return new FragmentSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
        }
        // fragment_set_password is case 50, not case 41. Its tag literal keeps both underscores:
        // "layout/fragment_set_password_0".
        case  LAYOUT_FRAGMENTSETPASSWORD: {
          if ("layout/fragment_set_password_0".equals(tag)) {
            return new FragmentSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETQUALIFICATIONS: {
          if ("layout/fragment_set_qualifications_0".equals(tag)) {
            return new FragmentSetQualificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_qualifications is invalid. Received: " + tag);
        }
        // fragment_set_qualifications_wait is a separate layout from fragment_set_qualifications
        // (51). Only its own full tag passes.
        case  LAYOUT_FRAGMENTSETQUALIFICATIONSWAIT: {
          if ("layout/fragment_set_qualifications_wait_0".equals(tag)) {
            return new FragmentSetQualificationsWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_qualifications_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTAG: {
          if ("layout/fragment_set_tag_0".equals(tag)) {
            return new FragmentSetTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTVIDEO: {
          if ("layout/fragment_shortvideo_0".equals(tag)) {
            return new FragmentShortvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shortvideo is invalid. Received: " + tag);
        }
        // The literal "layout/fragment_shorvideouserdetail_0" must match the view's tag character
        // for character. Any differently spelled tag throws.
        case  LAYOUT_FRAGMENTSHORVIDEOUSERDETAIL: {
          if ("layout/fragment_shorvideouserdetail_0".equals(tag)) {
            return new FragmentShorvideouserdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shorvideouserdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADFILE: {
          if ("layout/fragment_upload_file_0".equals(tag)) {
            return new FragmentUploadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERPHONE: {
          if ("layout/fragment_verphone_0".equals(tag)) {
            return new FragmentVerphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verphone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAILS: {
          if ("layout/fragment_video_details_0".equals(tag)) {
            return new FragmentVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_details is invalid. Received: " + tag);
        }
        // Case 59 checks "layout/fragment_visit_0". fragment_onlinevisitdetail (40) carries a
        // different tag and a different class.
        case  LAYOUT_FRAGMENTVISIT: {
          if ("layout/fragment_visit_0".equals(tag)) {
            return new FragmentVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWE: {
          if ("layout/fragment_we_0".equals(tag)) {
            return new FragmentWeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_we is invalid. Received: " + tag);
        }
        // We, Web and Webview (cases 60 to 62) each require their own exact tag.
        // "layout/fragment_webview_0" fails in this fragment_web case.
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        // Layouts named include_* are bound through this single-view path only. The array overload
        // below has no case for them, so a View[] call for include_list returns null.
        case  LAYOUT_INCLUDELIST: {
          if ("layout/include_list_0".equals(tag)) {
            return new IncludeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIEWLOGINSETPWD: {
          if ("layout/include_view_login_setpwd_0".equals(tag)) {
            return new IncludeViewLoginSetpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_view_login_setpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIEWLOGINVERIFI: {
          if ("layout/include_view_login_verifi_0".equals(tag)) {
            return new IncludeViewLoginVerifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_view_login_verifi is invalid. Received: " + tag);
        }
        // Item layouts get a fresh binding per call like every other case. Anything that reuses a
        // binding has to keep the returned object itself.
        case  LAYOUT_ITEMHOTSHORTVIDEO: {
          if ("layout/item_hotshortvideo_0".equals(tag)) {
            return new ItemHotshortvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotshortvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINESHORTVIDEO: {
          if ("layout/item_mine_shortvideo_0".equals(tag)) {
            return new ItemMineShortvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_shortvideo is invalid. Received: " + tag);
        }
        // Case 68 accepts "layout/just_recycleview_0". layout_recyclerview (71) and
        // layout_recyclerview_nomargin (72) are unrelated entries with their own tags.
        case  LAYOUT_JUSTRECYCLEVIEW: {
          if ("layout/just_recycleview_0".equals(tag)) {
            return new JustRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for just_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMENT: {
          if ("layout/layout_comment_0".equals(tag)) {
            return new LayoutCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPDETAILSHEAD: {
          if ("layout/layout_group_details_head_0".equals(tag)) {
            return new LayoutGroupDetailsHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_details_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEW: {
          if ("layout/layout_recyclerview_0".equals(tag)) {
            return new LayoutRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
        }
        // layout_recyclerview_nomargin is case 72. The shorter "layout/layout_recyclerview_0" tag
        // belongs to case 71 and is rejected here.
        case  LAYOUT_LAYOUTRECYCLERVIEWNOMARGIN: {
          if ("layout/layout_recyclerview_nomargin_0".equals(tag)) {
            return new LayoutRecyclerviewNomarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview_nomargin is invalid. Received: " + tag);
        }
        case  LAYOUT_POPADDUPLOADTYPE: {
          if ("layout/pop_add_upload_type_0".equals(tag)) {
            return new PopAddUploadTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_add_upload_type is invalid. Received: " + tag);
        }
        // top_pop_date (74) and view_pop_date (76) are separate layouts. Each binding class
        // accepts only its own tag.
        case  LAYOUT_TOPPOPDATE: {
          if ("layout/top_pop_date_0".equals(tag)) {
            return new TopPopDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_pop_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOPCOMMENT: {
          if ("layout/view_pop_comment_0".equals(tag)) {
            return new ViewPopCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pop_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOPDATE: {
          if ("layout/view_pop_date_0".equals(tag)) {
            return new ViewPopDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pop_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOPFIRSTVIDEO: {
          if ("layout/view_pop_first_video_0".equals(tag)) {
            return new ViewPopFirstVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pop_first_video is invalid. Received: " + tag);
        }
        // The last case, 78. With cases 1 to 78 all present, every id in the table either returns
        // a binding or throws inside the switch.
        case  LAYOUT_VIEWVERIFICATIONSECURITYCODE: {
          if ("layout/view_verification_security_code_0".equals(tag)) {
            return new ViewVerificationSecurityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_verification_security_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, that is, when the layout id is not one of the 78 in
    // the table.
    return null;
  }

  /**
   * Overload for layouts bound from several root views; only the first view's tag is read. It
   * returns null for a null or empty array and for ids outside the table. Its switch has no cases,
   * so a known id with a tagged first view also returns null, while a known id whose first view
   * has no tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below cannot index an empty array. An empty array
    // returns null, the same as a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local number has a case here, so control always leaves the switch and reaches the final
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to the layout id. A null tag and an unknown tag both return 0.
   * For example, "layout/fragment_home_0" returns R.layout.fragment_home, while
   * "layout/fragment_home_1" or plain "fragment_home" return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply find nothing. Returning early keeps the result 0
    // and also avoids initializing InnerLayoutIdLookup just to answer a null.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The 78-entry
    // HashMap is therefore built on the first non-null tag, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, or null when the id has no entry. For
   * example, 2 gives "viewmodel" and 3 gives "vm", while 4 or -1 give null, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is passed on exactly as read, with no fallback string, so callers must handle null
    // for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding a fresh instance of each of four other mappers in the
   * order they are added. The capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a distinct DataBinderMapperImpl from another package. The list order is the
    // order in which they are added below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.zensara.jetpackarch.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class it is initialized
   * only when convertBrIdToString first reads sKeys, so the table is not built until a name is
   * requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 equals the number of puts below. Ids are the keys and names are the
     * values.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids 0 to 3 are contiguous, so any id outside that range, including a negative one, finds
      // no entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "viewmodel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Tag-to-layout-id table, read only by getLayoutId. Like InnerBrLookup, it is built the first
   * time it is touched, here on the first non-null tag passed to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 78, a HashMap sizes its table to 128 buckets, whose default
     * resize threshold is 0.75 × 128 = 96. The 78 puts stay below that, so the map never resizes
     * while it is being filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key must equal, character for character, the literal tested in the matching
      // getDataBinder case. A tag resolved here and then used with the returned id in
      // getDataBinder will then pass the tag check.
      sKeys.put("layout/activity_main_0", cn.zensara.puwaike.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", cn.zensara.puwaike.R.layout.activity_splash);
      sKeys.put("layout/activity_videoview_0", cn.zensara.puwaike.R.layout.activity_videoview);
      sKeys.put("layout/fragment_add_video_0", cn.zensara.puwaike.R.layout.fragment_add_video);
      sKeys.put("layout/fragment_answer_0", cn.zensara.puwaike.R.layout.fragment_answer);
      sKeys.put("layout/fragment_answer_parse_0", cn.zensara.puwaike.R.layout.fragment_answer_parse);
      sKeys.put("layout/fragment_article_details_0", cn.zensara.puwaike.R.layout.fragment_article_details);
      sKeys.put("layout/fragment_back_password_0", cn.zensara.puwaike.R.layout.fragment_back_password);
      sKeys.put("layout/fragment_cancellation_0", cn.zensara.puwaike.R.layout.fragment_cancellation);
      sKeys.put("layout/fragment_catalogue_0", cn.zensara.puwaike.R.layout.fragment_catalogue);
      sKeys.put("layout/fragment_classify_list_0", cn.zensara.puwaike.R.layout.fragment_classify_list);
      sKeys.put("layout/fragment_clinicalpathway_0", cn.zensara.puwaike.R.layout.fragment_clinicalpathway);
      sKeys.put("layout/fragment_detailsresult_0", cn.zensara.puwaike.R.layout.fragment_detailsresult);
      // Keys are matched exactly and case-sensitively, including the "layout/" prefix and the "_0"
      // suffix, so "fragment_exam_menu_pager_list" on its own finds nothing.
      sKeys.put("layout/fragment_exam_menu_pager_list_0", cn.zensara.puwaike.R.layout.fragment_exam_menu_pager_list);
      sKeys.put("layout/fragment_examination_0", cn.zensara.puwaike.R.layout.fragment_examination);
      sKeys.put("layout/fragment_examinationresults_0", cn.zensara.puwaike.R.layout.fragment_examinationresults);
      sKeys.put("layout/fragment_feedback_0", cn.zensara.puwaike.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_group_details_0", cn.zensara.puwaike.R.layout.fragment_group_details);
      sKeys.put("layout/fragment_healthtopic_0", cn.zensara.puwaike.R.layout.fragment_healthtopic);
      sKeys.put("layout/fragment_home_0", cn.zensara.puwaike.R.layout.fragment_home);
      sKeys.put("layout/fragment_hot_0", cn.zensara.puwaike.R.layout.fragment_hot);
      sKeys.put("layout/fragment_integralalllist_0", cn.zensara.puwaike.R.layout.fragment_integralalllist);
      sKeys.put("layout/fragment_integraldetail_0", cn.zensara.puwaike.R.layout.fragment_integraldetail);
      sKeys.put("layout/fragment_integraldetail_group_0", cn.zensara.puwaike.R.layout.fragment_integraldetail_group);
      sKeys.put("layout/fragment_integralmanege_0", cn.zensara.puwaike.R.layout.fragment_integralmanege);
      sKeys.put("layout/fragment_know_0", cn.zensara.puwaike.R.layout.fragment_know);
      sKeys.put("layout/fragment_list_0", cn.zensara.puwaike.R.layout.fragment_list);
      sKeys.put("layout/fragment_live_0", cn.zensara.puwaike.R.layout.fragment_live);
      sKeys.put("layout/fragment_login_0", cn.zensara.puwaike.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_verifi_0", cn.zensara.puwaike.R.layout.fragment_login_verifi);
      sKeys.put("layout/fragment_main_0", cn.zensara.puwaike.R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", cn.zensara.puwaike.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mineupload_0", cn.zensara.puwaike.R.layout.fragment_mineupload);
      sKeys.put("layout/fragment_more_0", cn.zensara.puwaike.R.layout.fragment_more);
      sKeys.put("layout/fragment_more_action_0", cn.zensara.puwaike.R.layout.fragment_more_action);
      sKeys.put("layout/fragment_mypublish_0", cn.zensara.puwaike.R.layout.fragment_mypublish);
      sKeys.put("layout/fragment_news_0", cn.zensara.puwaike.R.layout.fragment_news);
      sKeys.put("layout/fragment_noticedetail_0", cn.zensara.puwaike.R.layout.fragment_noticedetail);
      sKeys.put("layout/fragment_onlinesurveydetail_0", cn.zensara.puwaike.R.layout.fragment_onlinesurveydetail);
      sKeys.put("layout/fragment_onlinevisitdetail_0", cn.zensara.puwaike.R.layout.fragment_onlinevisitdetail);
      // Maps "layout/fragment_pass_word_0" back to fragment_pass_word. A lookup of
      // "layout/fragment_password_0", without the underscore, returns 0.
      sKeys.put("layout/fragment_pass_word_0", cn.zensara.puwaike.R.layout.fragment_pass_word);
      sKeys.put("layout/fragment_pdfview_0", cn.zensara.puwaike.R.layout.fragment_pdfview);
      sKeys.put("layout/fragment_product_0", cn.zensara.puwaike.R.layout.fragment_product);
      sKeys.put("layout/fragment_product_detail_0", cn.zensara.puwaike.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_search_0", cn.zensara.puwaike.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_list_0", cn.zensara.puwaike.R.layout.fragment_search_list);
      sKeys.put("layout/fragment_searchdocument_0", cn.zensara.puwaike.R.layout.fragment_searchdocument);
      sKeys.put("layout/fragment_security_0", cn.zensara.puwaike.R.layout.fragment_security);
      sKeys.put("layout/fragment_set_0", cn.zensara.puwaike.R.layout.fragment_set);
      sKeys.put("layout/fragment_set_password_0", cn.zensara.puwaike.R.layout.fragment_set_password);
      sKeys.put("layout/fragment_set_qualifications_0", cn.zensara.puwaike.R.layout.fragment_set_qualifications);
      sKeys.put("layout/fragment_set_qualifications_wait_0", cn.zensara.puwaike.R.layout.fragment_set_qualifications_wait);
      sKeys.put("layout/fragment_set_tag_0", cn.zensara.puwaike.R.layout.fragment_set_tag);
      sKeys.put("layout/fragment_shortvideo_0", cn.zensara.puwaike.R.layout.fragment_shortvideo);
      // The key keeps the layout's spelling shorvideouserdetail exactly.
      // "layout/fragment_shortvideo_0" is a different key, pointing to fragment_shortvideo.
      sKeys.put("layout/fragment_shorvideouserdetail_0", cn.zensara.puwaike.R.layout.fragment_shorvideouserdetail);
      sKeys.put("layout/fragment_upload_file_0", cn.zensara.puwaike.R.layout.fragment_upload_file);
      sKeys.put("layout/fragment_verphone_0", cn.zensara.puwaike.R.layout.fragment_verphone);
      sKeys.put("layout/fragment_video_details_0", cn.zensara.puwaike.R.layout.fragment_video_details);
      sKeys.put("layout/fragment_visit_0", cn.zensara.puwaike.R.layout.fragment_visit);
      sKeys.put("layout/fragment_we_0", cn.zensara.puwaike.R.layout.fragment_we);
      sKeys.put("layout/fragment_web_0", cn.zensara.puwaike.R.layout.fragment_web);
      sKeys.put("layout/fragment_webview_0", cn.zensara.puwaike.R.layout.fragment_webview);
      // From here the keys cover the include, item, list and popup-named layouts, matching local
      // numbers 63 to 78 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/include_list_0", cn.zensara.puwaike.R.layout.include_list);
      sKeys.put("layout/include_view_login_setpwd_0", cn.zensara.puwaike.R.layout.include_view_login_setpwd);
      sKeys.put("layout/include_view_login_verifi_0", cn.zensara.puwaike.R.layout.include_view_login_verifi);
      sKeys.put("layout/item_hotshortvideo_0", cn.zensara.puwaike.R.layout.item_hotshortvideo);
      sKeys.put("layout/item_mine_shortvideo_0", cn.zensara.puwaike.R.layout.item_mine_shortvideo);
      sKeys.put("layout/just_recycleview_0", cn.zensara.puwaike.R.layout.just_recycleview);
      sKeys.put("layout/layout_comment_0", cn.zensara.puwaike.R.layout.layout_comment);
      sKeys.put("layout/layout_group_details_head_0", cn.zensara.puwaike.R.layout.layout_group_details_head);
      sKeys.put("layout/layout_recyclerview_0", cn.zensara.puwaike.R.layout.layout_recyclerview);
      sKeys.put("layout/layout_recyclerview_nomargin_0", cn.zensara.puwaike.R.layout.layout_recyclerview_nomargin);
      sKeys.put("layout/pop_add_upload_type_0", cn.zensara.puwaike.R.layout.pop_add_upload_type);
      sKeys.put("layout/top_pop_date_0", cn.zensara.puwaike.R.layout.top_pop_date);
      sKeys.put("layout/view_pop_comment_0", cn.zensara.puwaike.R.layout.view_pop_comment);
      sKeys.put("layout/view_pop_date_0", cn.zensara.puwaike.R.layout.view_pop_date);
      sKeys.put("layout/view_pop_first_video_0", cn.zensara.puwaike.R.layout.view_pop_first_video);
      // Last of the 78 entries, matching the 78 local numbers. A layout added to
      // INTERNAL_LAYOUT_ID_LOOKUP without a key here would still bind from a view, but getLayoutId
      // would return 0 for its tag.
      sKeys.put("layout/view_verification_security_code_0", cn.zensara.puwaike.R.layout.view_verification_security_code);
    }
  }
}
