/*
 * Holds the article last tapped in the list as static fields that any class can read.
 * ArticleAdapter fills them before it starts ArticleActivity. Until the first tap, each field is
 * an empty string.
 */
package refer.slugterra.slugitout.model;

public class CurrentArticle {

    public static String articleTitle = "";
    public static String articleImageId = "";

    public static String getArticleTitle() {
        return articleTitle;
    }

    public static String getArticleImageId() {
        return articleImageId;
    }

    public static String getArticlePartOne() {
        return articlePartOne;
    }

    public static String getArticlePartTwo() {
        return articlePartTwo;
    }

    public static String getArticlePartThree() {
        return articlePartThree;
    }

    public static String articlePartOne = "";
    public static String articlePartTwo = "";
    public static String articlePartThree = "";
}
