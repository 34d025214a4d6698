-- Database stand-in: the tables the gate-entry view objects read and the stored functions the
-- code calls, on PostgreSQL in database "app" (so APP.PKG_APP.X resolves to schema pkg_app).
create schema app;
create schema mm;
create schema pkg_app;
alter database app set search_path = app, mm;
set search_path = app, mm;

-- organisations, warehouses, users, business partners, currencies, FYs, lookups
create table app.org (cld_id varchar(4), org_id varchar(2), org_desc varchar(50), ho_org_id varchar(2),
  curr_id_bs integer, primary key (cld_id, org_id));
create table app.wh (cld_id varchar(4), sloc_id integer, org_id varchar(2), wh_id varchar(20),
  wh_nm varchar(50), primary key (cld_id, sloc_id, org_id, wh_id));
create table app.wh_usr (cld_id varchar(4), sloc_id integer, org_id varchar(2), usr_id integer, wh_id varchar(20));
create table app.eo (eo_id integer primary key, eo_nm varchar(50), eo_type char(1));
create table app.curr (curr_id integer primary key, curr_desc varchar(50));
create table app.org_fy (cld_id varchar(4), org_id varchar(2), fy_id integer, fy_strt timestamp,
  fy_end timestamp, fy_clsd char(1), primary key (cld_id, org_id, fy_id));
create table app.att_type (att_id integer primary key, att_nm varchar(50), att_grp varchar(20));
create table app.rqmt_area (rqmt_area_id integer primary key, rqmt_area_nm varchar(50));

-- items, their enabling per org, UOMs and conversions
create table app.uom (uom_id varchar(10) primary key, uom_desc varchar(50));
create table app.itm (cld_id varchar(4), sloc_id integer, itm_id varchar(20), itm_desc varchar(50),
  uom_basic varchar(10), primary key (cld_id, sloc_id, itm_id));
create table app.itm_org (cld_id varchar(4), sloc_id integer, org_id varchar(2), itm_id varchar(20),
  usr_id_create integer, primary key (cld_id, sloc_id, org_id, itm_id));
create table app.uom_conv (cld_id varchar(4), sloc_id integer, itm_id varchar(20), uom_src varchar(10),
  uom_dest varchar(10), conv_fctr numeric, primary key (cld_id, sloc_id, itm_id, uom_src, uom_dest));

-- purchase orders with schedules, customer POs, transfer orders, MM preferences
create table mm.mm_drft_po (cld_id varchar(4), sloc_id integer, org_id varchar(2), doc_id varchar(40),
  po_id integer, auth_po_no varchar(40), po_type integer, curr_id_sp integer, eo_id integer,
  tlrnc_days integer, primary key (cld_id, sloc_id, org_id, doc_id));
create table mm.mm_drft_po_itm (cld_id varchar(4), sloc_id integer, org_id varchar(2), doc_id varchar(40),
  itm_id varchar(20), itm_uom varchar(10), ord_qty numeric, itm_price numeric);
create table mm.mm_drft_po_dlv_schdl (cld_id varchar(4), sloc_id integer, org_id varchar(2),
  doc_id varchar(40), dlv_schdl_no integer, itm_id varchar(20), itm_uom varchar(10), wh_id varchar(20),
  dlv_dt timestamp, bal_qty numeric, tmp_rcpt_qty numeric, tlrnc_qty_pct numeric);
create table mm.mm_cpo (cld_id varchar(4), sloc_id integer, org_id varchar(2), doc_id varchar(40),
  cpo_id varchar(40), curr_id_sp integer, eo_id integer, primary key (cld_id, sloc_id, org_id, doc_id));
create table mm.mm_cpo_itm (cld_id varchar(4), sloc_id integer, org_id varchar(2), doc_id varchar(40),
  itm_id varchar(20), itm_uom varchar(10), ord_qty numeric);
create table mm.mm_trf_ord (cld_id varchar(4), sloc_id integer, org_id varchar(2), doc_id varchar(40),
  trf_no varchar(40), org_id_src varchar(2), wh_id_src varchar(20), wh_id_dest varchar(20));
create table mm.mm_trf_ord_itm (cld_id varchar(4), sloc_id integer, doc_id varchar(40), itm_id varchar(20),
  itm_uom varchar(10), trf_qty numeric, trf_qty_bs numeric, tot_trf_qty numeric, tot_trf_qty_bs numeric);
create table mm.mm_prf (cld_id varchar(4), sloc_id integer, org_id varchar(2), alw_rcpt_wo_po char(1),
  chk_dlv_qty_tlrnc char(1), chk_dlv_schdl_tlrnc char(1));

-- the gate entry: header, source documents, item lines
create table mm.mm_mtl_ge (cld_id varchar(4), sloc_id integer, org_id varchar(2), doc_id varchar(40),
  doc_dt timestamp, dn_dt_src timestamp, dn_no_src varchar(40), eo_id_src integer, eo_id_tpt integer,
  fy_id integer, ge_dt timestamp, ge_no varchar(40), ge_status integer, invoice_dt_src timestamp,
  invoice_no_src varchar(40), org_id_src varchar(2), rcpt_src_type integer, ref_doc_dt_src timestamp,
  ref_doc_no_src varchar(40), return_flg char(1), return_resn varchar(200), rqmt_area_id_src integer,
  tpt_bill_dt timestamp, tpt_bill_no varchar(40), usr_id_create integer, usr_id_create_dt timestamp,
  usr_id_mod integer, usr_id_mod_dt timestamp, vehicle_no varchar(20), wh_id varchar(20),
  wh_id_src varchar(20), curr_id_sp integer, primary key (cld_id, sloc_id, org_id, doc_id));
create table mm.mm_mtl_ge_src (cld_id varchar(4), sloc_id integer, org_id varchar(2), wh_id varchar(20),
  doc_id varchar(40), doc_id_src varchar(40), doc_dt_src timestamp, dlv_schdl_no integer,
  doc_type_src integer, txn_id_src_disp varchar(40),
  primary key (cld_id, sloc_id, org_id, doc_id, doc_id_src, dlv_schdl_no));
create table mm.mm_mtl_ge_itm (cld_id varchar(4), sloc_id integer, org_id varchar(2), wh_id varchar(20),
  doc_id varchar(40), doc_id_src varchar(40), doc_dt_src timestamp, dlv_schdl_no integer,
  itm_id varchar(20), itm_uom varchar(10), itm_uom_bs varchar(10), uom_conv_fctr numeric,
  dlv_qty numeric, dlv_qty_bs numeric, pend_qty numeric, pend_qty_bs numeric, rcpt_qty numeric,
  rcpt_qty_bs numeric, tot_rcpt_qty numeric, tot_rcpt_qty_bs numeric, return_qty numeric,
  return_qty_bs numeric, return_resn varchar(200),
  primary key (cld_id, sloc_id, org_id, doc_id, doc_id_src, dlv_schdl_no, itm_id, itm_uom));

-- running numbers
create sequence app.txn_id_seq;
create table mm.mm_gen_id (cld_id varchar(4), sloc_id integer, org_id varchar(2), tbl varchar(30),
  wh_id varchar(20), fy_id integer, last_no integer, primary key (cld_id, sloc_id, org_id, tbl, wh_id, fy_id));

-- a new unique transaction id
create function app.get_txn_id(p_cld varchar, p_sloc integer, p_org varchar, p_usr integer,
  p_doc_type integer, p_flag integer) returns varchar language sql as $$
  select p_cld || p_sloc || p_org || '-' || p_doc_type || '-' || nextval('app.txn_id_seq')
$$;

-- the next running number of a table for an org, warehouse and FY
create function mm.fn_mm_gen_id(p_sloc integer, p_cld varchar, p_org varchar, p_tbl varchar,
  p_wh varchar, p_fy integer) returns varchar language sql as $$
  insert into mm.mm_gen_id as g values (p_cld, p_sloc, p_org, p_tbl, p_wh, p_fy, 1)
    on conflict (cld_id, sloc_id, org_id, tbl, wh_id, fy_id) do update set last_no = g.last_no + 1
  returning replace(p_tbl, '$', '') || '/' || p_wh || '/' || p_fy || '/' || lpad(last_no::text, 5, '0')
$$;

-- the org's FY holding the date, -1 when none
create function app.get_org_fy_id(p_cld varchar, p_org varchar, p_dt timestamp) returns integer
language sql as $$
  select coalesce((select fy_id from app.org_fy where cld_id = p_cld and org_id = p_org
                   and p_dt between fy_strt and fy_end), -1)
$$;

-- 'Y' when the FY is closed, 'N' when open
create function pkg_app.chk_org_fy_stat(p_org varchar, p_fy integer, p_type varchar, p_flag varchar)
returns varchar language sql as $$
  select coalesce((select fy_clsd::varchar from app.org_fy where org_id = p_org and fy_id = p_fy), 'Y')
$$;

-- 1 for the same UOM, else the item's factor; an error when none is defined
create function app.fn_get_uom_conv_fctr(p_sloc integer, p_cld varchar, p_org varchar, p_itm varchar,
  p_src varchar, p_dst varchar) returns numeric language plpgsql as $$
declare f numeric;
begin
  if p_src = p_dst then
    return 1;
  end if;
  select conv_fctr into f from app.uom_conv
   where cld_id = p_cld and sloc_id = p_sloc and itm_id = p_itm and uom_src = p_src and uom_dest = p_dst;
  if f is null then
    raise exception 'no conversion factor for item % from % to %', p_itm, p_src, p_dst;
  end if;
  return f;
end $$;

-- enables in the org the TO's items not yet enabled there; returns how many
create function mm.mm_ins_itm_org_trf(p_cld varchar, p_sloc integer, p_ho_org varchar, p_org varchar,
  p_trf_doc_id varchar, p_usr integer) returns integer language plpgsql as $$
declare n integer;
begin
  insert into app.itm_org
  select distinct p_cld, p_sloc, p_org, t.itm_id, p_usr from mm.mm_trf_ord_itm t
   where t.cld_id = p_cld and t.sloc_id = p_sloc and t.doc_id = p_trf_doc_id
     and not exists (select 1 from app.itm_org o where o.cld_id = p_cld and o.sloc_id = p_sloc
                     and o.org_id = p_org and o.itm_id = t.itm_id);
  get diagnostics n = row_count;
  return n;
end $$;

-- 1 when the receipt date is within the schedule's delivery date plus/minus the PO's tolerance days
create function mm.mm_chk_tlrnc_days(p_cld varchar, p_sloc integer, p_org varchar, p_po varchar,
  p_schdl integer, p_dt timestamp) returns integer language sql as $$
  select case when exists (
    select 1 from mm.mm_drft_po_dlv_schdl s join mm.mm_drft_po p using (cld_id, sloc_id, org_id, doc_id)
     where s.cld_id = p_cld and s.sloc_id = p_sloc and s.org_id = p_org and s.doc_id = p_po
       and s.dlv_schdl_no = p_schdl
       and abs(p_dt::date - s.dlv_dt::date) <= coalesce(p.tlrnc_days, 0)) then 1 else 0 end
$$;

-- 1 when the quantity is within the schedule line's balance plus its tolerance percent
create function mm.mm_chk_tlrnc_qty(p_cld varchar, p_sloc integer, p_org varchar, p_po varchar,
  p_schdl integer, p_itm varchar, p_qty numeric) returns integer language sql as $$
  select case when exists (
    select 1 from mm.mm_drft_po_dlv_schdl s
     where s.cld_id = p_cld and s.sloc_id = p_sloc and s.org_id = p_org and s.doc_id = p_po
       and s.dlv_schdl_no = p_schdl and s.itm_id = p_itm
       and p_qty <= s.bal_qty * (1 + coalesce(s.tlrnc_qty_pct, 0) / 100)) then 1 else 0 end
$$;

-- the org's base currency id
create function pkg_app.get_org_def_curr_bs1(p_org varchar) returns numeric language sql as $$
  select curr_id_bs::numeric from app.org where org_id = p_org
$$;

-- seed data
insert into app.curr values (1, 'Indian Rupee'), (2, 'US Dollar');
insert into app.org values ('0000', '01', 'Head Office', '01', 1);
insert into app.wh values ('0000', 1, '01', 'WH01', 'Main Store'), ('0000', 1, '01', 'WH02', 'Yard Store');
insert into app.wh_usr values ('0000', 1, '01', 1, 'WH01');
insert into app.eo values (101, 'Acme Supplies', 'S'), (102, 'Globe Metals', 'S'),
  (201, 'Fast Transport', 'T'), (301, 'City Builders', 'C');
insert into app.org_fy values
  ('0000', '01', 1, '2025-04-01', '2026-03-31 23:59:59', 'Y'),
  ('0000', '01', 2, '2026-04-01', '2099-03-31 23:59:59', 'N');
insert into app.att_type values
  (266, 'Purchase Order', 'DOC_TYPE'), (270, 'Transfer Order', 'DOC_TYPE'), (459, 'Customer PO', 'DOC_TYPE'),
  (370, 'Without PO', 'DOC_TYPE'), (269, 'Without SO', 'DOC_TYPE'),
  (297, 'Not Returned', 'GE_STATUS'), (298, 'Returned', 'GE_STATUS'), (299, 'Received', 'GE_STATUS'),
  (171, 'Normal PO', 'PO_TYPE'), (172, 'Scheduled PO', 'PO_TYPE');
insert into app.rqmt_area values (1, 'Production');
insert into app.uom values ('KG', 'Kilogram'), ('BAG', 'Bag'), ('NOS', 'Numbers'), ('LTR', 'Litre');
insert into app.itm values ('0000', 1, 'ITM01', 'Cement', 'KG'), ('0000', 1, 'ITM02', 'Steel Rod', 'NOS'),
  ('0000', 1, 'ITM03', 'Paint', 'LTR');
insert into app.itm_org values ('0000', 1, '01', 'ITM01', 1), ('0000', 1, '01', 'ITM02', 1);
insert into app.uom_conv values ('0000', 1, 'ITM01', 'BAG', 'KG', 50);
insert into mm.mm_prf values ('0000', 1, '01', 'Y', 'Y', 'Y');
insert into mm.mm_drft_po values ('0000', 1, '01', 'PO0001', 1, 'PO/26/0001', 171, 1, 101, 2),
  ('0000', 1, '01', 'PO0002', 2, 'PO/26/0002', 172, 2, 102, 0);
insert into mm.mm_drft_po_itm values ('0000', 1, '01', 'PO0001', 'ITM01', 'BAG', 10, 300),
  ('0000', 1, '01', 'PO0001', 'ITM02', 'NOS', 20, 80), ('0000', 1, '01', 'PO0002', 'ITM02', 'NOS', 12, 90);
insert into mm.mm_drft_po_dlv_schdl values
  ('0000', 1, '01', 'PO0001', 1, 'ITM01', 'BAG', 'WH01', '2026-12-01', 10, 0, 10),
  ('0000', 1, '01', 'PO0001', 1, 'ITM02', 'NOS', 'WH01', '2026-12-01', 20, 5, 10),
  ('0000', 1, '01', 'PO0002', 1, 'ITM02', 'NOS', 'WH02', '2026-12-05', 6, 0, 0),
  ('0000', 1, '01', 'PO0002', 2, 'ITM02', 'NOS', 'WH02', '2027-01-05', 6, 0, 0);
insert into mm.mm_cpo values ('0000', 1, '01', 'CPO0001', 'CPO/26/0001', 2, 301);
insert into mm.mm_cpo_itm values ('0000', 1, '01', 'CPO0001', 'ITM02', 'NOS', 7);
insert into mm.mm_trf_ord values ('0000', 1, '01', 'TO0001', 'TO/26/0001', '01', 'WH02', 'WH01');
insert into mm.mm_trf_ord_itm values ('0000', 1, 'TO0001', 'ITM03', 'LTR', 4, 4, 0, 0),
  ('0000', 1, 'TO0001', 'ITM01', 'BAG', 2, 100, 0, 0);
insert into mm.mm_mtl_ge (cld_id, sloc_id, org_id, doc_id, doc_dt, eo_id_src, eo_id_tpt, fy_id, ge_dt,
  ge_no, ge_status, invoice_no_src, dn_no_src, tpt_bill_no, rcpt_src_type, wh_id, curr_id_sp, usr_id_create)
  values ('0000', 1, '01', 'GE0001', '2026-12-01 10:00', 101, 201, 2, '2026-12-01 10:00',
  'MMMTLGE/WH01/2/00001', 297, 'INV-77', 'DN-55', 'TB-9', 266, 'WH01', 1, 1);
insert into mm.mm_gen_id values ('0000', 1, '01', 'MM$MTL$GE', 'WH01', 2, 1);
insert into mm.mm_mtl_ge_src values ('0000', 1, '01', 'WH01', 'GE0001', 'PO0001', '2026-12-01', 1, 266,
  'PO/26/0001');
insert into mm.mm_mtl_ge_itm values ('0000', 1, '01', 'WH01', 'GE0001', 'PO0001', '2026-12-01', 1,
  'ITM02', 'NOS', 'NOS', 1, 5, 5, 5, 5, 5, 5, 5, 5, 0, 0, null);
