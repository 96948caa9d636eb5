/*
 * Holds the static diagnosis tree: question nodes keyed by id, plus workout results keyed by
 * result id. Each Question's answer, next-question and result-id arrays are index-aligned, and for
 * each answer exactly one of the two id slots is non-empty. A caller follows a non-empty next id
 * into questions or a non-empty result id into resultsByQuestion. Every result id named in the
 * questions has a matching entry.
 */
package diagnose;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.calendarinput.bodypart.BodyPart;

public abstract class DiagnosisData {
    public static final Map questions;
    public static final Map resultsByQuestion;

    static {
        // Answer 0 ends immediately with result "Q1C"; answers 1 and 2 lead to Q2-A and Q2-B, e.g.
        // picking index 2 gives nextQuestionIdArray[2] = "Q2-B".
        Question firstQuestion = new Question("Q1", "Q1、あなたはどんなトレーニングをしたいですか？", new String[]{"初心者向けの\nトレーニング", "軽めの\nトレーニング", "ややハードな\nトレーニング"}, new String[]{"", "Q2-A", "Q2-B"}, new String[]{"Q1C", "", ""});
        Pair firstEntry = new Pair("Q1", firstQuestion);
        // Seven answers, each mapping straight to a result id of the form Q1A-Q2x and never to
        // another question.
        Question secondQuestionA = new Question("Q2-A", "Q2、あなたの希望に１番近いものはどれですか？", new String[]{"全身をバランス良く\nトレーニングしたい", "おなかを引き締めたい\nくびれを目指したい", "お尻を引き締めたい\nヒップアップしたい", "二の腕を引き締めたい", "足を引き締めたい\n美脚を目指したい", "背中を鍛えたい\n腰痛や肩こり改善・美姿勢を目指したい", "胸周りを鍛えたい\nバストアップを目指したい"}, new String[]{"", "", "", "", "", "", ""}, new String[]{"Q1A-Q2A", "Q1A-Q2B", "Q1A-Q2C", "Q1A-Q2D", "Q1A-Q2E", "Q1A-Q2F", "Q1A-Q2G"});
        Pair secondEntryA = new Pair("Q2-A", secondQuestionA);
        // Same answer texts as Q2-A but mapped to the Q1B-prefixed results, so only the Q1 choice
        // changes the outcome.
        Question secondQuestionB = new Question("Q2-B", "Q2、あなたの希望に１番近いものはどれですか？", new String[]{"全身をバランス良く\nトレーニングしたい", "おなかを引き締めたい\nくびれを目指したい", "お尻を引き締めたい\nヒップアップしたい", "二の腕を引き締めたい", "足を引き締めたい\n美脚を目指したい", "背中を鍛えたい\n腰痛や肩こり改善・美姿勢を目指したい", "胸周りを鍛えたい\nバストアップを目指したい"}, new String[]{"", "", "", "", "", "", ""}, new String[]{"Q1B-Q2A", "Q1B-Q2B", "Q1B-Q2C", "Q1B-Q2D", "Q1B-Q2E", "Q1B-Q2F", "Q1B-Q2G"});
        questions = MapsKt.mapOf(firstEntry, secondEntryA, new Pair("Q2-B", secondQuestionB));
        BodyPart butt = BodyPart.butt;
        BodyPart spine = BodyPart.spine;
        // Each Result pairs its BodyPart array with its memo array by index, three entries each
        // here.
        Result resultQ1C = new Result(3, new BodyPart[]{BodyPart.hip, butt, spine}, new String[]{"③ヒップサーキット", "①クラムシェル", "②ラットプルダウン"});
        BodyPart abdominal = BodyPart.abdominal;
        Result resultQ1AQ2A = new Result(3, new BodyPart[]{butt, spine, abdominal}, new String[]{"③グルートブリッジ", "①ロウイング", "④レッグレイズ"});
        Result resultQ1AQ2B = new Result(3, new BodyPart[]{spine, abdominal, abdominal}, new String[]{"②ラットプルダウン", "②クランチ", "⑤サイドベント"});
        Result resultQ1AQ2C = new Result(3, new BodyPart[]{BodyPart.hip, BodyPart.hip, butt}, new String[]{"①股関節内旋エクササイズ", "②股関節外旋エクササイズ", "①クラムシェル"});
        BodyPart arm = BodyPart.arm;
        Result resultQ1AQ2D = new Result(3, new BodyPart[]{spine, arm, arm}, new String[]{"②ラットプルダウン", "①フレンチプレス", "②キックバック"});
        Result resultQ1AQ2E = new Result(3, new BodyPart[]{butt, butt, BodyPart.calf}, new String[]{"①クラムシェル", "②バックキック", "①カーフエクササイズ"});
        Result resultQ1AQ2F = new Result(3, new BodyPart[]{spine, spine, spine}, new String[]{"①ロウイング", "②ラットプルダウン", "④ベントオーバーロウ"});
        BodyPart chest = BodyPart.chest;
        Result resultQ1AQ2G = new Result(3, new BodyPart[]{spine, chest, chest}, new String[]{"①ロウイング", "①ペクトラルフライ", "②チェストプレス"});
        // Results on the Q1B branch use 5 days per week against 3 for Q1C and the Q1A branch; e.g.
        // Q1 index 2 then Q2 index 6 gives "Q1B-Q2G" with three chest entries at 5 days.
        Result resultQ1BQ2A = new Result(5, new BodyPart[]{BodyPart.hip, butt, spine}, new String[]{"④ワイドスクワット", "⑤ブルガリアンスクワット", "④ベントオーバーロウ"});
        Result resultQ1BQ2B = new Result(5, new BodyPart[]{butt, abdominal, abdominal}, new String[]{"④ヒップスラスト", "①プランク", "③ロシアンツイスト"});
        Result resultQ1BQ2C = new Result(5, new BodyPart[]{butt, butt, butt}, new String[]{"①クラムシェル", "②バックキック", "⑥スクワット"});
        Result resultQ1BQ2D = new Result(5, new BodyPart[]{spine, arm, arm}, new String[]{"③片手ラットプルダウン", "①フレンチプレス", "③リバースディップス"});
        Result resultQ1BQ2E = new Result(5, new BodyPart[]{BodyPart.hip, butt, butt}, new String[]{"③ヒップサーキット", "①クラムシェル", "③グルートブリッジ"});
        Result resultQ1BQ2F = new Result(5, new BodyPart[]{spine, spine, spine}, new String[]{"②ラットプルダウン", "③片手ラットプルダウン", "④ベントオーバーロウ"});
        Result resultQ1BQ2G = new Result(5, new BodyPart[]{chest, chest, chest}, new String[]{"①ペクトラルフライ", "②チェストプレス", "③プッシュアップ"});
        // Fifteen entries: Q1C, seven Q1A keys and seven Q1B keys, matching every non-empty id in
        // the answerResultIdArrays above.
        resultsByQuestion = MapsKt.mapOf(new Pair("Q1C", resultQ1C), new Pair("Q1A-Q2A", resultQ1AQ2A), new Pair("Q1A-Q2B", resultQ1AQ2B), new Pair("Q1A-Q2C", resultQ1AQ2C), new Pair("Q1A-Q2D", resultQ1AQ2D), new Pair("Q1A-Q2E", resultQ1AQ2E), new Pair("Q1A-Q2F", resultQ1AQ2F), new Pair("Q1A-Q2G", resultQ1AQ2G), new Pair("Q1B-Q2A", resultQ1BQ2A), new Pair("Q1B-Q2B", resultQ1BQ2B), new Pair("Q1B-Q2C", resultQ1BQ2C), new Pair("Q1B-Q2D", resultQ1BQ2D), new Pair("Q1B-Q2E", resultQ1BQ2E), new Pair("Q1B-Q2F", resultQ1BQ2F), new Pair("Q1B-Q2G", resultQ1BQ2G));
    }
}
