/*
 * Bundles one question with its list of answers so both can cross a Parcel together. The outer
 * bean writes the question through writeParcelable, which records the class name, so
 * readParcelable needs WaterQuestion's class loader. The answers are written as a typed list,
 * which createTypedArrayList rebuilds with WaterAnswer.CREATOR. WaterQuestion and WaterAnswer are
 * nested Parcelable classes, each writing its own fields in a fixed order that its Parcel
 * constructor reads back in the same order. Both nested types carry questionSn and answerSn
 * fields, which the code here only stores and never compares.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuestionBean implements Parcelable {

    /**
     * May be null; writeParcelable and readParcelable carry a null through the parcel as null.
     */
    private WaterQuestion waterQuestion;
    /**
     * A null list is written as a null marker and read back as null, while an empty list comes
     * back as an empty ArrayList.
     */
    private List<WaterAnswer> waterAnswerList;

    public WaterQuestion getWaterQuestion() {
        return waterQuestion;
    }

    public void setWaterQuestion(WaterQuestion waterQuestion) {
        this.waterQuestion = waterQuestion;
    }

    public List<WaterAnswer> getWaterAnswerList() {
        return waterAnswerList;
    }

    public void setWaterAnswerList(List<WaterAnswer> waterAnswerList) {
        this.waterAnswerList = waterAnswerList;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.waterQuestion, flags);
        // Elements are written without their class names, so every element is rebuilt as a plain
        // WaterAnswer. This call and createTypedArrayList below must stay paired.
        dest.writeTypedList(this.waterAnswerList);
    }

    public QuestionBean() {
    }

    protected QuestionBean(Parcel in) {
        // The class loader lets readParcelable find WaterQuestion from the class name stored by
        // writeParcelable.
        this.waterQuestion = in.readParcelable(WaterQuestion.class.getClassLoader());
        // Calls WaterAnswer.CREATOR once per written element and collects the results in the
        // written order.
        this.waterAnswerList = in.createTypedArrayList(WaterAnswer.CREATOR);
    }

    public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
        @Override
        public QuestionBean createFromParcel(Parcel source) {
            return new QuestionBean(source);
        }

        @Override
        public QuestionBean[] newArray(int size) {
            return new QuestionBean[size];
        }
    };

    /**
     * The question record holds questionSn, two integer codes type and userType, the question
     * text, a score and answerSn. All of them are stored as given, with no checks.
     */
    public static class WaterQuestion implements Parcelable {
        /**
         * Found by readParcelable in the outer bean through the class name written by
         * writeParcelable, so it must stay a public static final field named CREATOR.
         */
        public static final Parcelable.Creator<WaterQuestion> CREATOR = new Parcelable.Creator<WaterQuestion>() {
            @Override
            public WaterQuestion createFromParcel(Parcel source) {
                return new WaterQuestion(source);
            }

            @Override
            public WaterQuestion[] newArray(int size) {
                return new WaterQuestion[size];
            }
        };

        private String questionSn;
        private int type;
        private int userType;
        private String question;
        private double score;
        private String answerSn;

        public String getQuestionSn() {
            return questionSn;
        }

        public void setQuestionSn(String questionSn) {
            this.questionSn = questionSn;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getAnswerSn() {
            return answerSn;
        }

        public void setAnswerSn(String answerSn) {
            this.answerSn = answerSn;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is questionSn, type, userType, question, score, answerSn. The Parcel
            // constructor below reads the same sequence, so a change here needs the same change
            // there.
            dest.writeString(this.questionSn);
            dest.writeInt(this.type);
            dest.writeInt(this.userType);
            dest.writeString(this.question);
            dest.writeDouble(this.score);
            dest.writeString(this.answerSn);
        }

        public WaterQuestion() {
        }

        /**
         * Each read must match the type and position of the write above. Swapping score and
         * userType on only one side, for example, would read a double where an int was written and
         * misalign every later field.
         */
        protected WaterQuestion(Parcel in) {
            this.questionSn = in.readString();
            this.type = in.readInt();
            this.userType = in.readInt();
            this.question = in.readString();
            this.score = in.readDouble();
            this.answerSn = in.readString();
        }
    }

    /**
     * One answer holds answerSn, questionSn, an integer sort and the answer text. The outer list
     * keeps whatever order it was given; nothing here orders entries by sort.
     */
    public static class WaterAnswer implements Parcelable {
        /**
         * Passed to createTypedArrayList by the outer bean, which calls createFromParcel once per
         * list element.
         */
        public static final Parcelable.Creator<WaterAnswer> CREATOR = new Parcelable.Creator<WaterAnswer>() {
            @Override
            public WaterAnswer createFromParcel(Parcel source) {
                return new WaterAnswer(source);
            }

            @Override
            public WaterAnswer[] newArray(int size) {
                return new WaterAnswer[size];
            }
        };

        private String answerSn;
        private String questionSn;
        private int sort;
        private String answer;

        public String getAnswerSn() {
            return answerSn;
        }

        public void setAnswerSn(String answerSn) {
            this.answerSn = answerSn;
        }

        public String getQuestionSn() {
            return questionSn;
        }

        public void setQuestionSn(String questionSn) {
            this.questionSn = questionSn;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as answerSn, questionSn, sort, answer; the constructor below reads in this
            // same order.
            dest.writeString(this.answerSn);
            dest.writeString(this.questionSn);
            dest.writeInt(this.sort);
            dest.writeString(this.answer);
        }

        public WaterAnswer() {
        }

        protected WaterAnswer(Parcel in) {
            this.answerSn = in.readString();
            this.questionSn = in.readString();
            this.sort = in.readInt();
            this.answer = in.readString();
        }
    }
}
