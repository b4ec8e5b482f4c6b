/*
 * Models a city list response with a status code, a message and a data block. The data block has
 * two parts. One is an ADTObean whose 22 single-letter fields each hold a list of ADTO entries.
 * The other is a flat hot list of the same entry type. All fields are public and also have getters
 * and setters, so callers can reach them either way.
 */
package com.zalnerio.uav.home.bean;

import java.util.List;

public class CityDetailsBean {

    /**
     * Boxed Integer rather than int, so it can be null and must be checked before unboxing or
     * comparing as a number.
     */
    public Integer code;
    public String message;
    /**
     * Null when unset; callers reading getData().getList() must check each step.
     */
    public DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Despite its name, list is a single ADTObean object, not a java.util.List. The grouped
         * lists sit inside it.
         */
        public ADTObean list;
        /**
         * A flat list that uses the same ADTO entry type as the grouped lists, so one entry class
         * serves both.
         */
        public List<ADTO> hot;

        public ADTObean getList() {
            return list;
        }

        public void setList(ADTObean list) {
            this.list = list;
        }

        public List<ADTO> getHot() {
            return hot;
        }

        public void setHot(List<ADTO> hot) {
            this.hot = hot;
        }

        /**
         * There are exactly 22 list fields, and the letters I, O, U and V have none. A caller
         * walking the groups must use these accessors, for example getA() through getZ(); there is
         * no map or array form.
         */
        public static class ADTObean {
            /**
             * Any group may be null if it was never set, so iterate only after a null check.
             */
            public List<ADTO> A;
            public List<ADTO> B;
            public List<ADTO> C;
            public List<ADTO> D;
            public List<ADTO> E;
            public List<ADTO> F;
            public List<ADTO> G;
            public List<ADTO> H;
            public List<ADTO> J;
            public List<ADTO> K;
            public List<ADTO> L;
            public List<ADTO> M;
            public List<ADTO> N;
            public List<ADTO> P;
            public List<ADTO> Q;
            public List<ADTO> R;
            public List<ADTO> S;
            public List<ADTO> T;
            public List<ADTO> W;
            public List<ADTO> X;
            public List<ADTO> Y;
            public List<ADTO> Z;

            public List<ADTO> getA() {
                return A;
            }

            /**
             * Every setter here takes a lowercase parameter and assigns the uppercase field of the
             * same letter, as setA(a) sets A.
             */
            public void setA(List<ADTO> a) {
                A = a;
            }

            public List<ADTO> getB() {
                return B;
            }

            public void setB(List<ADTO> b) {
                B = b;
            }

            public List<ADTO> getC() {
                return C;
            }

            public void setC(List<ADTO> c) {
                C = c;
            }

            public List<ADTO> getD() {
                return D;
            }

            public void setD(List<ADTO> d) {
                D = d;
            }

            public List<ADTO> getE() {
                return E;
            }

            public void setE(List<ADTO> e) {
                E = e;
            }

            public List<ADTO> getF() {
                return F;
            }

            public void setF(List<ADTO> f) {
                F = f;
            }

            public List<ADTO> getG() {
                return G;
            }

            public void setG(List<ADTO> g) {
                G = g;
            }

            public List<ADTO> getH() {
                return H;
            }

            public void setH(List<ADTO> h) {
                H = h;
            }

            public List<ADTO> getJ() {
                return J;
            }

            public void setJ(List<ADTO> j) {
                J = j;
            }

            public List<ADTO> getK() {
                return K;
            }

            public void setK(List<ADTO> k) {
                K = k;
            }

            public List<ADTO> getL() {
                return L;
            }

            public void setL(List<ADTO> l) {
                L = l;
            }

            public List<ADTO> getM() {
                return M;
            }

            public void setM(List<ADTO> m) {
                M = m;
            }

            public List<ADTO> getN() {
                return N;
            }

            public void setN(List<ADTO> n) {
                N = n;
            }

            public List<ADTO> getP() {
                return P;
            }

            public void setP(List<ADTO> p) {
                P = p;
            }

            public List<ADTO> getQ() {
                return Q;
            }

            public void setQ(List<ADTO> q) {
                Q = q;
            }

            public List<ADTO> getR() {
                return R;
            }

            public void setR(List<ADTO> r) {
                R = r;
            }

            public List<ADTO> getS() {
                return S;
            }

            public void setS(List<ADTO> s) {
                S = s;
            }

            public List<ADTO> getT() {
                return T;
            }

            public void setT(List<ADTO> t) {
                T = t;
            }

            public List<ADTO> getW() {
                return W;
            }

            public void setW(List<ADTO> w) {
                W = w;
            }

            public List<ADTO> getX() {
                return X;
            }

            public void setX(List<ADTO> x) {
                X = x;
            }

            public List<ADTO> getY() {
                return Y;
            }

            public void setY(List<ADTO> y) {
                Y = y;
            }

            public List<ADTO> getZ() {
                return Z;
            }

            public void setZ(List<ADTO> z) {
                Z = z;
            }
        }

        /**
         * One entry holding province and city ids and names, pinyin forms, an open flag, a city
         * code and a first pay fee. Every field is an object type and may be null.
         */
        public static class ADTO {


            /**
             * Names mix snake_case and camelCase, and the accessors keep them as written, so it is
             * getProvince_id and getCity_name but getProvinceName.
             */
            private String province_id;
            private String provinceName;
            private String city_id;
            private String city_name;

            private String questionCityId;


            private String pinyin;
            private String pinyinShort;
            /**
             * The accessors are getOpen and setOpen rather than isOpen. The Boolean result can be
             * null, so an if on it can throw on unboxing.
             */
            private Boolean isOpen;
            private String citycode;
            /**
             * An Integer that may be null, like isOpen; unbox it only after a check.
             */
            private Integer firstPayFee;

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getQuestionCityId() {
                return questionCityId;
            }

            public void setQuestionCityId(String questionCityId) {
                this.questionCityId = questionCityId;
            }

            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public String getPinyinShort() {
                return pinyinShort;
            }

            public void setPinyinShort(String pinyinShort) {
                this.pinyinShort = pinyinShort;
            }

            public Boolean getOpen() {
                return isOpen;
            }

            public void setOpen(Boolean open) {
                isOpen = open;
            }

            public String getCitycode() {
                return citycode;
            }

            public void setCitycode(String citycode) {
                this.citycode = citycode;
            }

            public Integer getFirstPayFee() {
                return firstPayFee;
            }

            public void setFirstPayFee(Integer firstPayFee) {
                this.firstPayFee = firstPayFee;
            }
        }
    }
}
