// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Material uploads for growth points: the upload types (`upload/get_upload_type`), publishing a
 * batch of files already in the cloud storage (`upload/batch_upload`, a JSON body), the caller's
 * batches (`upload/my_upload_list2`, filtered and paged), the files of one batch
 * (`upload/upload_detail`), the totals (`upload/my_score`) and the caller's answer to a reviewed
 * batch (`upload/is_agree2`). The agreement (`upload/upload_agreement`) is in {@link LaunchRoutes},
 * the upload token and the cloud-storage upload in {@link ShortVideoRoutes}.
 */
final class UploadRoutes {

    /** Batch statuses: in review, rejected, awaiting the user's answer, confirmed, cancelled, review pending. */
    static final int IN_REVIEW = 1;
    static final int AWAITING = 3;
    static final int CONFIRMED = 4;
    static final int CANCELLED = 5;
    static final int PENDING = 6;
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai"));

    private UploadRoutes() {
    }

    static void register(ApiServer s) {
        // List<UploadTypeData>: the kinds of material (69 手术视频 … 72 非定向病例).
        s.route("upload/get_upload_type", call -> {
            call.requireUser();
            return call.store.uploadTypes;
        });
        // JSON body [FileTypeData {title, file_path (the cloud-storage key), type, group_title}]: one new batch in review.
        s.route("upload/batch_upload", call -> {
            User user = call.requireUser();
            JsonArray sent;
            try {
                sent = JsonParser.parseString(call.body).getAsJsonArray();
            } catch (RuntimeException e) {
                throw ApiException.fail("参数错误");
            }
            if (sent.isEmpty()) throw ApiException.fail("请至少选择一个文件");
            JsonArray files = new JsonArray();
            for (JsonElement e : sent) {
                JsonObject f = e.getAsJsonObject();
                JsonObject type = call.store.uploadType(f.has("type") ? f.get("type").getAsInt() : 0);
                if (type == null) throw ApiException.fail("请选择文件类型");
                if (text(f, "title").trim().isEmpty()) throw ApiException.fail("请填写文件标题");
                if (text(f, "group_title").trim().isEmpty()) throw ApiException.fail("请输入组名");
                if (!call.store.cloudUploads.containsKey(text(f, "file_path"))) throw ApiException.fail("文件未上传");
                JsonObject file = new JsonObject();
                file.addProperty("title", text(f, "title"));
                file.add("type", type.get("id"));
                file.addProperty("file_path", text(f, "file_path"));
                // worth the type's value until a reviewer scores it
                file.addProperty("score", type.get("value").getAsString());
                file.addProperty("real_score", "0");
                file.addProperty("check_reason", "");
                files.add(file);
            }
            call.store.addBatch(user.id, text(sent.get(0).getAsJsonObject(), "group_title"), files);
            call.msg = "发布成功";
            return new JsonArray();
        });
        // List<UploadFileListData> {type, page, limit, status, s_time, e_time, id}: the caller's
        // batches, one row each, newest first; 0 or "" leaves a filter out. type: a file of that
        // type; s_time/e_time: uploaded within (epoch s); id: that batch.
        s.route("upload/my_upload_list2", call -> {
            User user = call.requireUser();
            int type = call.intField("type", 0);
            int status = call.intField("status", 0);
            long from = call.field("s_time").isEmpty() ? Long.MIN_VALUE : Long.parseLong(call.field("s_time"));
            long to = call.field("e_time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(call.field("e_time"));
            int id = call.intField("id", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : call.store.batchesOf(user.id)) {
                long at = b.get("upload_time").getAsLong();
                if (type != 0 && !hasType(b, type)) continue;
                if (status != 0 && b.get("status").getAsInt() != status) continue;
                if (at < from || at > to) continue;
                if (id != 0 && b.get("upload_count").getAsInt() != id) continue;
                rows.add(row(b));
            }
            return call.page(rows);
        });
        // List<UploadFileListData> {upload_count}: the files of one of the caller's batches.
        s.route("upload/upload_detail", call -> {
            JsonObject b = ownBatch(call, call.intField("upload_count", 0));
            JsonArray out = new JsonArray();
            for (JsonElement f : b.getAsJsonArray("files")) out.add(file(b, f.getAsJsonObject()));
            return out;
        });
        // Int {type}: 2 the points credited (confirmed batches), else those still to come (in
        // review, review pending, awaiting the user's answer).
        s.route("upload/my_score", call -> {
            User user = call.requireUser();
            boolean credited = call.intField("type", 1) == 2;
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject b : call.store.batchesOf(user.id)) {
                int status = b.get("status").getAsInt();
                if (credited ? status == CONFIRMED : status == IN_REVIEW || status == PENDING || status == AWAITING) {
                    sum = sum.add(shownScore(b));
                }
            }
            return sum.intValue();
        });
        // {id (upload_count), type 2 agree | 3 cancel}: the caller's answer to a batch awaiting it.
        s.route("upload/is_agree2", call -> {
            JsonObject b = ownBatch(call, call.intField("id", 0));
            int answer = call.intField("type", 0);
            if (answer != 2 && answer != 3) throw ApiException.fail("参数错误: type");
            if (b.get("status").getAsInt() != AWAITING) throw ApiException.fail("该记录无需确认");
            b.addProperty("status", answer == 2 ? CONFIRMED : CANCELLED);
            b.addProperty("is_agree", answer);
            call.msg = answer == 2 ? "确认成功" : "取消成功";
            return new JsonArray();
        });
    }

    /** The caller's batch with this id; another's or none: refused. */
    private static JsonObject ownBatch(Call call, int uploadCount) {
        User user = call.requireUser();
        JsonObject b = call.store.batch(uploadCount);
        if (b == null || b.get("user_id").getAsInt() != user.id) throw ApiException.fail("记录不存在");
        return b;
    }

    private static boolean hasType(JsonObject batch, int type) {
        for (JsonElement f : batch.getAsJsonArray("files")) if (f.getAsJsonObject().get("type").getAsInt() == type) return true;
        return false;
    }

    /** The sum of one score field over the batch's files. */
    private static BigDecimal sum(JsonObject batch, String field) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement f : batch.getAsJsonArray("files")) sum = sum.add(new BigDecimal(f.getAsJsonObject().get(field).getAsString()));
        return sum;
    }

    /** What a batch is worth as its row shows it: the score before review, the credited score after. */
    private static BigDecimal shownScore(JsonObject batch) {
        int status = batch.get("status").getAsInt();
        return sum(batch, status == IN_REVIEW || status == 2 ? "score" : "real_score");
    }

    /** One UploadFileListData row of a batch: its group, status, times and the sums of its files' scores. */
    private static JsonObject row(JsonObject b) {
        JsonObject first = b.getAsJsonArray("files").get(0).getAsJsonObject();
        JsonObject o = view(b, first);
        o.add("title", b.get("group_title"));
        o.addProperty("score", sum(b, "score").toPlainString());
        o.addProperty("real_score", sum(b, "real_score").toPlainString());
        o.add("id", b.get("upload_count"));
        return o;
    }

    /** One UploadFileListData of a file of the batch. */
    private static JsonObject file(JsonObject b, JsonObject f) {
        JsonObject o = view(b, f);
        o.add("title", f.get("title"));
        o.add("score", f.get("score"));
        o.add("real_score", f.get("real_score"));
        o.add("id", f.get("id"));
        return o;
    }

    /** The fields rows and files share. */
    private static JsonObject view(JsonObject b, JsonObject f) {
        int status = b.get("status").getAsInt();
        long checked = b.get("check_time").getAsLong();
        JsonObject o = new JsonObject();
        o.add("asset_id", f.get("id"));
        o.addProperty("check_status", status == IN_REVIEW || status == PENDING ? 1 : 2);
        o.addProperty("result_status", status);
        o.add("group_title", b.get("group_title"));
        o.add("type", f.get("type"));
        o.addProperty("upload_time_str", TIME.format(Instant.ofEpochSecond(b.get("upload_time").getAsLong())));
        o.add("url", f.get("file_path"));
        o.addProperty("status", status);
        o.add("is_agree", b.get("is_agree"));
        o.addProperty("check_time_str", checked == 0 ? "" : TIME.format(Instant.ofEpochSecond(checked)));
        o.add("check_reason", f.get("check_reason"));
        o.add("upload_count", b.get("upload_count"));
        return o;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
