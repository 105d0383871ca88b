/*
 * Holds five task records directly as fields, with no val wrapper. Each record is its own static
 * nested class made of boolean flags and an int bonus value, exposed through pass-through
 * accessors. The task references start null, while the flags start false and the bonuses 0, so an
 * unset flag cannot be told from an explicit false. Nothing here checks that the flags agree with
 * one another or with the bonus value.
 */
package com.zenlarel.zjcdsportsite.entity;

public class TestBean {

    /**
     * The five task fields are set independently, so any of them may be null while the others are
     * filled.
     */
    private ShareTaskBean shareTask;
    private SignInTaskBean signInTask;
    private StudyTaskBean studyTask;
    private AnalyzeTaskBean analyzeTask;
    private FamiliarTaskBean familiarTask;

    public ShareTaskBean getShareTask() {
        return shareTask;
    }

    public void setShareTask(ShareTaskBean shareTask) {
        this.shareTask = shareTask;
    }

    public SignInTaskBean getSignInTask() {
        return signInTask;
    }

    public void setSignInTask(SignInTaskBean signInTask) {
        this.signInTask = signInTask;
    }

    public StudyTaskBean getStudyTask() {
        return studyTask;
    }

    public void setStudyTask(StudyTaskBean studyTask) {
        this.studyTask = studyTask;
    }

    public AnalyzeTaskBean getAnalyzeTask() {
        return analyzeTask;
    }

    public void setAnalyzeTask(AnalyzeTaskBean analyzeTask) {
        this.analyzeTask = analyzeTask;
    }

    public FamiliarTaskBean getFamiliarTask() {
        return familiarTask;
    }

    public void setFamiliarTask(FamiliarTaskBean familiarTask) {
        this.familiarTask = familiarTask;
    }

    /**
     * ShareTaskBean, StudyTaskBean and AnalyzeTaskBean have identical fields but are separate
     * types with no common base. Code that treats them alike must repeat its logic for each type.
     */
    public static class ShareTaskBean {
        /**
         * isReceive and isComplete are separate flags with no enforced order, so all four
         * true/false combinations can be stored.
         */
        private boolean isReceive;
        /**
         * Following the JavaBeans naming pattern, this field yields the accessors getGetBonus and
         * setGetBonus, and the boolean fields yield isIsReceive and isIsComplete. Renaming a field
         * changes these property names.
         */
        private int getBonus;
        private boolean isComplete;

        public boolean isIsReceive() {
            return isReceive;
        }

        public void setIsReceive(boolean isReceive) {
            this.isReceive = isReceive;
        }

        public boolean isIsComplete() {
            return isComplete;
        }

        public void setIsComplete(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public int getGetBonus() {
            return getBonus;
        }

        public void setGetBonus(int getBonus) {
            this.getBonus = getBonus;
        }
    }

    public static class SignInTaskBean {
        /**
         * continuousDayNum has no range check, so negative values are accepted. Nothing here
         * increments or resets it when todayIsSign changes.
         */
        private int continuousDayNum;
        private boolean todayIsSign;
        private int getBonus;

        public int getContinuousDayNum() {
            return continuousDayNum;
        }

        public void setContinuousDayNum(int continuousDayNum) {
            this.continuousDayNum = continuousDayNum;
        }

        public boolean isTodayIsSign() {
            return todayIsSign;
        }

        public void setTodayIsSign(boolean todayIsSign) {
            this.todayIsSign = todayIsSign;
        }

        public int getGetBonus() {
            return getBonus;
        }

        /**
         * Accepts any int, including negatives or zero; the bonus is never derived from the day
         * count.
         */
        public void setGetBonus(int getBonus) {
            this.getBonus = getBonus;
        }
    }

    public static class StudyTaskBean {
        private boolean isReceive;
        private boolean isComplete;
        private int getBonus;

        public boolean isIsReceive() {
            return isReceive;
        }

        public void setIsReceive(boolean isReceive) {
            this.isReceive = isReceive;
        }

        public boolean isIsComplete() {
            return isComplete;
        }

        public void setIsComplete(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public int getGetBonus() {
            return getBonus;
        }

        public void setGetBonus(int getBonus) {
            this.getBonus = getBonus;
        }
    }

    public static class AnalyzeTaskBean {
        private boolean isReceive;
        private boolean isComplete;
        private int getBonus;

        public boolean isIsReceive() {
            return isReceive;
        }

        public void setIsReceive(boolean isReceive) {
            this.isReceive = isReceive;
        }

        public boolean isIsComplete() {
            return isComplete;
        }

        public void setIsComplete(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public int getGetBonus() {
            return getBonus;
        }

        public void setGetBonus(int getBonus) {
            this.getBonus = getBonus;
        }
    }

    /**
     * Adds todayIsComplete alongside isComplete. The two flags are set independently, so one may
     * be true while the other is false.
     */
    public static class FamiliarTaskBean {
        private boolean isReceive;
        private boolean isComplete;
        private boolean todayIsComplete;
        private int getBonus;

        public boolean isIsReceive() {
            return isReceive;
        }

        public void setIsReceive(boolean isReceive) {
            this.isReceive = isReceive;
        }

        public boolean isIsComplete() {
            return isComplete;
        }

        public void setIsComplete(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public boolean isTodayIsComplete() {
            return todayIsComplete;
        }

        public void setTodayIsComplete(boolean todayIsComplete) {
            this.todayIsComplete = todayIsComplete;
        }

        public int getGetBonus() {
            return getBonus;
        }

        /**
         * Stores the bonus as given, whatever the state of the three flags above.
         */
        public void setGetBonus(int getBonus) {
            this.getBonus = getBonus;
        }
    }
}
